/*
 * Binds a PdRecord into Room's insert statement for tb_pb_record. It fills the four placeholders
 * in column order and binds SQL NULL for any null string field.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdRecordInsertAdapter extends EntityInsertionAdapter<PdRecord> {
    public PdRecordInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, PdRecord pdRecord) {
        supportSQLiteStatement.bindLong(1, pdRecord.getId());
        if (pdRecord.getName() == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindString(2, pdRecord.getName());
        }
        if (pdRecord.getImgPath() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, pdRecord.getImgPath());
        }
        if (pdRecord.getDataJson() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, pdRecord.getDataJson());
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite can assign the id when that column is
        // an integer primary key. A nonzero id that clashes with a stored row makes OR REPLACE
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `tb_pb_record` (`id`,`name`,`imgPath`,`dataJson`) VALUES (nullif(?, 0),?,?,?)";
    }
}
