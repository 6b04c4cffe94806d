/*
 * Static entry points for reading and writing PdRecord rows, each reaching the singleton database
 * through PdDbManager and casting the DAO to PdRecordDaoImpl to use its database and adapters
 * directly. Writes run inside a Room transaction that commits only if the adapter call returns;
 * reads run a pooled RoomSQLiteQuery and close the cursor and release the query in finally.
 * Deletes also remove each record's image file before touching the table.
 */
package com.valtaza.jalnonor.lib.db;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PdDbUtil {

    private static PdRecordDao dao() {
        return PdDbManager.getInstance().pdRecordDao();
    }

    public static long insert(PdRecord record) {
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        long insertedId;
        try {
            // The value from insertAndReturnId is returned only after the transaction ends; if the
            // call throws, endTransaction rolls back.
            insertedId = ((PdRecordInsertAdapter) daoImpl.insertAdapter).insertAndReturnId(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return insertedId;
    }

    public static void delete(PdRecord record) {
        if (record == null) {
            return;
        }
        // The image file is deleted before the row, so a failed database delete still leaves the
        // file gone.
        FileUtils.delete(record.getImgPath());
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((PdRecordDeleteUpdateAdapter) daoImpl.deleteAdapter).handle(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void delete(List<PdRecord> records) {
        // Null or empty lists return early, before any file or database work.
        if (records == null || records.size() == 0) {
            return;
        }
        for (PdRecord record : records) {
            FileUtils.delete(record.getImgPath());
        }
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        // All rows are deleted in one transaction, after every image file has been removed.
        db.beginTransaction();
        try {
            ((PdRecordDeleteUpdateAdapter) daoImpl.deleteAdapter).handleMultiple(records);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static void update(PdRecord record) {
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        // The update adapter is cast to the same PdRecordDeleteUpdateAdapter type as the delete
        // adapter.
        db.beginTransaction();
        try {
            ((PdRecordDeleteUpdateAdapter) daoImpl.updateAdapter).handle(record);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public static int getPdRecordsCount() {
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select count(id) from tb_pb_record", 0);
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        try {
            // An empty cursor yields 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            // Releasing returns the query object to Room's pool; it must not be used afterward.
            query.release();
        }
    }

    public static List<PdRecord> getPdRecords(int pageNo, int pageSize) {
        // Negative page numbers are clamped to the first page.
        if (pageNo < 0) {
            pageNo = 0;
        }
        // Example: pageNo 2 with pageSize 20 gives offset 40, so rows 41 to 60 are read; there is
        // no ORDER BY, so which rows those are follows SQLite's scan order.
        int offset = pageNo * pageSize;
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_pb_record limit ? offset ?", 2);
        // A negative pageSize is bound as is, and SQLite treats a negative LIMIT as no limit.
        query.bindLong(1, pageSize);
        query.bindLong(2, offset);
        RoomDatabase db = (PdDatabase_Impl) daoImpl.database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList<PdRecord> list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int imgPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "imgPath");
            int dataJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dataJson");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PdRecord record = new PdRecord();
                record.setId(cursor.getInt(idIndex));
                // Null TEXT columns are mapped to null fields.
                record.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                record.setImgPath(cursor.isNull(imgPathIndex) ? null : cursor.getString(imgPathIndex));
                record.setDataJson(cursor.isNull(dataJsonIndex) ? null : cursor.getString(dataJsonIndex));
                list.add(record);
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public static LiveData<List<PdRecord>> getPdRecordsForLiveData(int pageNo, int pageSize) {
        if (pageNo < 0) {
            pageNo = 0;
        }
        int offset = pageNo * pageSize;
        PdRecordDaoImpl daoImpl = (PdRecordDaoImpl) dao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from tb_pb_record limit ? offset ?", 2);
        query.bindLong(1, pageSize);
        query.bindLong(2, offset);
        // The query is not run here; the LiveData runs PdRecordQueryCallable when observed and
        // again whenever the tracker reports tb_pb_record changed, and false means outside a
        // transaction.
        return ((PdDatabase_Impl) daoImpl.database).getInvalidationTracker()
                .createLiveData(new String[]{"tb_pb_record"}, false, new PdRecordQueryCallable(daoImpl, query));
    }
}
