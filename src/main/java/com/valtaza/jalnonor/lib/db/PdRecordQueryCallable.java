/*
 * Runs a prepared Room query against the database held by a PdRecordDaoImpl and turns each result
 * row into a new PdRecord. The dao must have been built with a PdDatabase_Impl, because its
 * database field is cast to that type here. The query object is not released by call, only when
 * this callable is finalized, so call can be run more than once.
 */
package com.valtaza.jalnonor.lib.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PdRecordQueryCallable implements Callable<List<PdRecord>> {
    public final PdRecordDaoImpl dao;
    public final RoomSQLiteQuery query;

    public PdRecordQueryCallable(PdRecordDaoImpl pdRecordDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = pdRecordDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<PdRecord> call() throws Exception {
        Cursor cursor = DBUtil.query((PdDatabase_Impl) dao.database, this.query, false, null);
        try {
            // The column indexes are looked up once by name, so the columns may come in any order
            // and extra ones are ignored. If any of the four is missing, this throws before any
            // row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imgPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgPath");
            int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
            // The list is sized to the row count up front. An empty result gives an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PdRecord pdRecord = new PdRecord();
                pdRecord.setId(cursor.getInt(idIndex));
                // NULL text columns are set to null explicitly, matching how the insert and update
                // adapters bind null fields.
                if (cursor.isNull(nameIndex)) {
                    pdRecord.setName(null);
                } else {
                    pdRecord.setName(cursor.getString(nameIndex));
                }
                if (cursor.isNull(imgPathIndex)) {
                    pdRecord.setImgPath(null);
                } else {
                    pdRecord.setImgPath(cursor.getString(imgPathIndex));
                }
                if (cursor.isNull(dataJsonIndex)) {
                    pdRecord.setDataJson(null);
                } else {
                    pdRecord.setDataJson(cursor.getString(dataJsonIndex));
                }
                arrayList.add(pdRecord);
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even when a column lookup throws.
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Returns the query's resources only when the callable is garbage-collected.
        this.query.release();
    }
}
