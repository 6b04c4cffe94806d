/*
 * Lazily creates one process-wide Room database stored in the file pd.db and hands out its record
 * DAO.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.annotation.Keep;
import androidx.room.Room;

import com.blankj.utilcode.util.Utils;

@Keep
class PdDbManager {
    private static PdDbManager sInstance;
    private PdDatabase mDatabase;

    private PdDbManager() {
        // Uses the app context, permits main-thread queries, and drops and recreates tables when
        // the schema version changes without a migration.
        mDatabase = Room.databaseBuilder(Utils.getApp(),
                PdDatabase.class,
                "pd.db")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static synchronized PdDbManager getInstance() {
        if (sInstance == null) {
            sInstance = new PdDbManager();
        }
        return sInstance;
    }

    public PdRecordDao pdRecordDao() {
        return mDatabase.recordDao();
    }
}
