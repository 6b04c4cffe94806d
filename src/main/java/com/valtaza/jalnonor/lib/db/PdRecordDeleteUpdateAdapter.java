/*
 * Builds Room's delete and update statements for tb_pb_record rows, and the mode given at
 * construction picks which one. createQuery and bind must agree on the placeholders. Mode 0 binds
 * only the id for the DELETE. Any other mode binds the four columns in table order and then binds
 * the id again for the WHERE clause.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PdRecordDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter<PdRecord> {
    public final int mode;

    public PdRecordDeleteUpdateAdapter(RoomDatabase roomDatabase, int mode) {
        super(roomDatabase);
        this.mode = mode;
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, PdRecord pdRecord) {
        // Example: updating a record with id 7 and a null name binds 7, NULL, imgPath and
        // dataJson, then 7 again at placeholder 5. In mode 0 only placeholder 1 gets 7.
        switch (mode) {
            case 0:
                supportSQLiteStatement.bindLong(1, pdRecord.getId());
                return;
            default:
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
                // The same id serves as both the new value and the match key, so an update never
                // moves a row to another id.
                supportSQLiteStatement.bindLong(5, pdRecord.getId());
                return;
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        switch (mode) {
            case 0:
                return "DELETE FROM `tb_pb_record` WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `tb_pb_record` SET `id` = ?,`name` = ?,`imgPath` = ?,`dataJson` = ? WHERE `id` = ?";
        }
    }
}
