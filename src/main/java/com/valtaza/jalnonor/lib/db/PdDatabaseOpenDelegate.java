/*
 * Supplies the schema-level callbacks that RoomOpenHelper calls while opening the database at
 * version 1. createAllTables builds tb_pb_record and stores the identity hash; onOpen wires the
 * opened handle and invalidation tracker into the PdDatabase_Impl it was built with, then runs the
 * registered callbacks; onValidateSchema compares the live table with the expected four-column
 * layout. It reaches the database's protected state only through PdDatabase_Impl's static
 * accessors.
 */
package com.valtaza.jalnonor.lib.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

public final class PdDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
  public final PdDatabase_Impl database;

  public PdDatabaseOpenDelegate(PdDatabase_Impl database) {
    // The 1 passed here is the same schema version declared on PdDatabase.
    super(1);
    this.database = database;
  }

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `tb_pb_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `imgPath` TEXT, `dataJson` TEXT)");
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // Stores the same hash string that PdDatabase_Impl passes to RoomOpenHelper as its first hash.
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a71ae08ee8e399535d7ffa5af29f51a8')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `tb_pb_record`");
    if (PdDatabase_Impl.getCallbacks(database) != null) {
      // The size is read once before looping, so the callback list must not shrink while callbacks
      // run.
      for (int _i = 0, _size = PdDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        PdDatabase_Impl.getCallbacks(database).get(_i).onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    if (PdDatabase_Impl.getCallbacks(database) != null) {
      for (int _i = 0, _size = PdDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        PdDatabase_Impl.getCallbacks(database).get(_i).onCreate(db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase db) {
    // The handle is stored before the invalidation tracker is initialised and before any
    // callback's onOpen sees the database.
    PdDatabase_Impl.setDatabase(database, db);
    PdDatabase_Impl.initInvalidationTracker(database, db);
    if (PdDatabase_Impl.getCallbacks(database) != null) {
      for (int _i = 0, _size = PdDatabase_Impl.getCallbacks(database).size(); _i < _size; _i++) {
        PdDatabase_Impl.getCallbacks(database).get(_i).onOpen(db);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes FTS sync triggers before migration steps run; no FTS tables are declared here.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsTbPbRecord = new HashMap<String, TableInfo.Column>(4);
    _columnsTbPbRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTbPbRecord.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTbPbRecord.put("imgPath", new TableInfo.Column("imgPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsTbPbRecord.put("dataJson", new TableInfo.Column("dataJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysTbPbRecord = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesTbPbRecord = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoTbPbRecord = new TableInfo("tb_pb_record", _columnsTbPbRecord, _foreignKeysTbPbRecord, _indicesTbPbRecord);
    final TableInfo _existingTbPbRecord = TableInfo.read(db, "tb_pb_record");
    // Equality covers each column's name, type, not-null flag and primary-key position, plus the
    // empty foreign-key and index sets; for example, a dataJson column typed INTEGER would fail
    // validation.
    if (! _infoTbPbRecord.equals(_existingTbPbRecord)) {
      return new RoomOpenHelper.ValidationResult(false, "tb_pb_record(com.valtaza.jalnonor.lib.db.PdRecord).\n"
              + " Expected:\n" + _infoTbPbRecord + "\n"
              + " Found:\n" + _existingTbPbRecord);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
