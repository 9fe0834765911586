/*
 * Concrete Room database for schema version 1 with a single History table. createOpenHelper hands
 * Room a delegate that creates, drops and validates that table and forwards create, open and
 * destructive-migration events to registered callbacks. The invalidation tracker watches History,
 * clearAllTables empties it inside a transaction, and the DAO is built lazily on first request.
 */
package com.easy.maratiengish.easymaratiengish.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import history.HistoryDao;
import history.HistoryDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseConnection_Impl extends DatabaseConnection {
  // volatile so the unsynchronized first check in getHistoryDao sees a fully built DAO.
  private volatile HistoryDao _historyDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash passed after this delegate must equal the one written to
    // room_master_table in createAllTables(...), so change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Only id is NOT NULL; it autoincrements, so SQLite never reuses the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langFrom` TEXT, `langTo` TEXT, `from` TEXT, `text` TEXT, `isFavourite` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Key 42 is fixed, so INSERT OR REPLACE keeps exactly one row holding the identity hash.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f023df485d4fdebc5f766dfdc425e9f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Reached on destructive migration: the table is dropped before callbacks hear of it.
        db.execSQL("DROP TABLE IF EXISTS `History`");
        if (mCallbacks != null) {
          // Each element of mCallbacks is cast to RoomDatabase.Callback and called in list order. A null mCallbacks
          // skips the loop.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase db) {
        // Runs after the tables are created, passing the new database to each callback in list
        // order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The opened database is stored before internalInitInvalidationTracker(db) and the callbacks run.
        DatabaseConnection_Impl.this.mDatabase = db;
        // Sets up change tracking for History on this connection before any callback can touch the
        // data.
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Clears full-text-search sync triggers once a migration finishes.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // These six entries must describe the same columns and types as the CREATE TABLE in
        // createAllTables(...). Otherwise the comparison below fails even on a freshly created table.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, not-null flag, primary-key position, default value and
        // created-from; id is position 1 of the key, and position 0 marks the others as outside
        // it.
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("langFrom", new TableInfo.Column("langFrom", "TEXT", false, 0, null, 1));
        _columnsHistory.put("langTo", new TableInfo.Column("langTo", "TEXT", false, 0, null, 1));
        _columnsHistory.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, 1));
        _columnsHistory.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsHistory.put("isFavourite", new TableInfo.Column("isFavourite", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        // Reads the schema actually present in the database file for comparison.
        final TableInfo _existingHistory = TableInfo.read(db, "History");
        if (! _infoHistory.equals(_existingHistory)) {
          // The message lists the expected and found schemas so a mismatch can be traced.
          return new RoomOpenHelper.ValidationResult(false, "History(com.easy.maratiengish.easymaratiengish.database.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f023df485d4fdebc5f766dfdc425e9f", "50b8224bfd2b503139063c949f34dada");
    // Uses the file name from the configuration, for example "dbDatabase" from DatabaseConnection,
    // with the helper above as open callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps: only the History table itself is watched for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // On an exception the transaction ends without setTransactionSuccessful, so the delete is
      // rolled back; the finally block runs either way.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending changes into the main file; VACUUM then shrinks it,
      // but only outside a transaction, where SQLite allows it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // HistoryDao's converter needs come from its implementation class.
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // This schema has no auto-migration specs or auto-migrations, so both methods return empty
    // collections.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Double-checked locking: the lock is taken only while no DAO exists, and the second check
    // stops two threads from each building one.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }
}
