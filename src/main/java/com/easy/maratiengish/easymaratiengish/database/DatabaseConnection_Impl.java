package com.easy.maratiengish.easymaratiengish.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import history.HistoryDao;
import history.HistoryDao_Impl;

import w0.a_2;
import w0.b_2;

import z0.g_2;
import z0.h_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseConnection_Impl extends DatabaseConnection {
  // volatile, so a thread taking the unlocked fast path in getHistoryDao sees a fully constructed
  // DAO.
  private volatile HistoryDao _historyDao;

  @Override
  protected h_2 h(DatabaseConfiguration configuration) {
    // Schema version 1. The identity hash passed after this delegate must equal the one written to
    // room_master_table in a(...), so change both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void a(g_2 db) {
        // Only id is NOT NULL; every other column accepts null.
        db.z("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `langFrom` TEXT, `langTo` TEXT, `from` TEXT, `text` TEXT, `isFavourite` INTEGER)");
        db.z("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Fixed row id 42 with INSERT OR REPLACE keeps exactly one identity row.
        db.z("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f023df485d4fdebc5f766dfdc425e9f')");
      }

      @Override
      public void b(g_2 db) {
        // Drops History before the callbacks run, so they see the table already gone.
        db.z("DROP TABLE IF EXISTS `History`");
        if (h != null) {
          // Each element of h is cast to RoomDatabase.Callback and called in list order. A null h
          // skips the loop.
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) h.get(_i)).b(db);
          }
        }
      }

      @Override
      protected void c(g_2 db) {
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) h.get(_i)).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The opened database is stored before t(db) and the callbacks run.
        DatabaseConnection_Impl.this.a = db;
        t(db);
        if (h != null) {
          for (int _i = 0, _size = h.size(); _i < _size; _i++) {
            ((RoomDatabase.Callback) h.get(_i)).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        x0.c_2.a(db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult g(g_2 db) {
        // These six entries must describe the same columns and types as the CREATE TABLE in
        // a(...). Otherwise the comparison below fails even on a freshly created table.
        final HashMap<String, x0.g_2.a_2> _columnsHistory = new HashMap<String, x0.g_2.a_2>(6);
        _columnsHistory.put("id", new x0.g_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsHistory.put("langFrom", new x0.g_2.a_2("langFrom", "TEXT", false, 0, null, 1));
        _columnsHistory.put("langTo", new x0.g_2.a_2("langTo", "TEXT", false, 0, null, 1));
        _columnsHistory.put("from", new x0.g_2.a_2("from", "TEXT", false, 0, null, 1));
        _columnsHistory.put("text", new x0.g_2.a_2("text", "TEXT", false, 0, null, 1));
        _columnsHistory.put("isFavourite", new x0.g_2.a_2("isFavourite", "INTEGER", false, 0, null, 1));
        final HashSet<x0.g_2.b_2> _foreignKeysHistory = new HashSet<x0.g_2.b_2>(0);
        final HashSet<x0.g_2.d_2> _indicesHistory = new HashSet<x0.g_2.d_2>(0);
        final x0.g_2 _infoHistory = new x0.g_2("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final x0.g_2 _existingHistory = x0.g_2.a(db, "History");
        // On mismatch, the result carries both the expected and the found table description for
        // the error message.
        if (! _infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "History(com.easy.maratiengish.easymaratiengish.database.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4f023df485d4fdebc5f766dfdc425e9f", "50b8224bfd2b503139063c949f34dada");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
        .c(configuration.c)
        .b(_openCallback)
        .a();
    final h_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only the History table is observed. The empty maps mean there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> o() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends a_2>> n() {
    final Set<Class<? extends a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<b_2> j(
      final Map<Class<? extends a_2>, a_2> autoMigrationSpecsMap) {
    // An empty list means no automatic migrations.
    return Arrays.asList(new b_2[0]);
  }

  @Override
  public HistoryDao getHistoryDao() {
    // Fast path without locking. The check is repeated inside the lock so only one HistoryDao_Impl
    // is ever created.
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
