/*
 * Room database declaration holding the PdRecord table at schema version 1, with no exported
 * schema.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {PdRecord.class}, version = 1, exportSchema = false)
public abstract class PdDatabase extends RoomDatabase {
    public abstract PdRecordDao recordDao();
}
