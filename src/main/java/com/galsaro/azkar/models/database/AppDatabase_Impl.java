package com.galsaro.azkar.models.database;

import android.content.Context;

import b.v.h_2;

import app.data.dao.DailyDouaaDao;
import app.data.dao.DailyDouaaDaoImpl;
import app.data.dao.ZekrDao;
import app.data.dao.ZekrDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database. It creates both tables on first open, drops them on a destructive reset,
 * verifies their column layout after opening, and hands out one DAO of each kind.
 */
public final class AppDatabase_Impl extends AppDatabase {
  public volatile DailyDouaaDao dailyDouaaDao;

  public volatile ZekrDao zekrDao;

  @Override
  public b.x.a.c_2 f(b.v.a_2 configuration) {
    // Version 2 here must equal the upgrade target of MIGRATION_1_2. The first hash passed below
    // is the value written into room_master_table on creation, so the two must change together.
    final h_2 _openCallback = new h_2(configuration, new h_2.a_2(2) {
      // Runs on a fresh database: creates both tables and records the schema hash in row 42 of
      // room_master_table.
      @Override
      public void a(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `Zekr` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `categoryTitle` TEXT, `zekr` TEXT, `repeat` INTEGER NOT NULL, `bless` TEXT, PRIMARY KEY(`id`))");
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS `DailyDouaa` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((b.x.a.f.a_2) _db).b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.x.a.f.a_2) _db).b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cc0b629fe810e61b825e909e41875068\")");
      }

      // Drops only the app's tables; room_master_table is left in place.
      @Override
      public void b(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `Zekr`");
        ((b.x.a.f.a_2) _db).b.execSQL("DROP TABLE IF EXISTS `DailyDouaa`");
      }

      @Override
      public void c(b.x.a.b_2 _db) {
        // A null entry in g fails with a NullPointerException via throw null; non-null entries are
        // not called here.
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            if (AppDatabase_Impl.this.g.get(_i) == null) {
              throw null;
            }
          }
        }
      }

      @Override
      public void d(b.x.a.b_2 _db) {
        // The handle is stored first, so it is already set when i() and each entry of g receive
        // it.
        AppDatabase_Impl.this.a_5 = _db;
        AppDatabase_Impl.this.i(_db);
        if (AppDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Compares the live schema with the expected one for each table. Any difference in column
      // name, type, nullability or primary-key position throws, listing the expected and found
      // layouts.
      @Override
      public void h(b.x.a.b_2 _db) {
        final HashMap<String, b.v.m.c_2.a_2> _columnsZekr = new HashMap<String, b.v.m.c_2.a_2>(6);
        _columnsZekr.put("id", new b.v.m.c_2.a_2("id", "INTEGER", true, 1));
        _columnsZekr.put("category", new b.v.m.c_2.a_2("category", "INTEGER", true, 0));
        _columnsZekr.put("categoryTitle", new b.v.m.c_2.a_2("categoryTitle", "TEXT", false, 0));
        _columnsZekr.put("zekr", new b.v.m.c_2.a_2("zekr", "TEXT", false, 0));
        _columnsZekr.put("repeat", new b.v.m.c_2.a_2("repeat", "INTEGER", true, 0));
        _columnsZekr.put("bless", new b.v.m.c_2.a_2("bless", "TEXT", false, 0));
        final HashSet<b.v.m.c_2.b_2> _foreignKeysZekr = new HashSet<b.v.m.c_2.b_2>(0);
        final HashSet<b.v.m.c_2.d_2> _indicesZekr = new HashSet<b.v.m.c_2.d_2>(0);
        final b.v.m.c_2 _infoZekr = new b.v.m.c_2("Zekr", _columnsZekr, _foreignKeysZekr, _indicesZekr);
        final b.v.m.c_2 _existingZekr = b.v.m.c_2.a(_db, "Zekr");
        if (! _infoZekr.equals(_existingZekr)) {
          throw new IllegalStateException("Migration didn't properly handle Zekr(com.galsaro.azkar.models.classes.Zekr).\n"
                  + " Expected:\n" + _infoZekr + "\n"
                  + " Found:\n" + _existingZekr);
        }
        // Same check for DailyDouaa, whose layout must agree with both the create statement above
        // and MIGRATION_1_2.
        final HashMap<String, b.v.m.c_2.a_2> _columnsDailyDouaa = new HashMap<String, b.v.m.c_2.a_2>(4);
        _columnsDailyDouaa.put("id", new b.v.m.c_2.a_2("id", "INTEGER", true, 1));
        _columnsDailyDouaa.put("title", new b.v.m.c_2.a_2("title", "TEXT", false, 0));
        _columnsDailyDouaa.put("description", new b.v.m.c_2.a_2("description", "TEXT", false, 0));
        _columnsDailyDouaa.put("isActive", new b.v.m.c_2.a_2("isActive", "INTEGER", true, 0));
        final HashSet<b.v.m.c_2.b_2> _foreignKeysDailyDouaa = new HashSet<b.v.m.c_2.b_2>(0);
        final HashSet<b.v.m.c_2.d_2> _indicesDailyDouaa = new HashSet<b.v.m.c_2.d_2>(0);
        final b.v.m.c_2 _infoDailyDouaa = new b.v.m.c_2("DailyDouaa", _columnsDailyDouaa, _foreignKeysDailyDouaa, _indicesDailyDouaa);
        final b.v.m.c_2 _existingDailyDouaa = b.v.m.c_2.a(_db, "DailyDouaa");
        if (! _infoDailyDouaa.equals(_existingDailyDouaa)) {
          throw new IllegalStateException("Migration didn't properly handle DailyDouaa(com.galsaro.azkar.models.classes.DailyDouaa).\n"
                  + " Expected:\n" + _infoDailyDouaa + "\n"
                  + " Found:\n" + _existingDailyDouaa);
        }
      }
    }, "cc0b629fe810e61b825e909e41875068", "49ec01f1fa38e504cdad9d5c2515fc2b");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A missing context fails here with a clear message before the SQLite helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final b.x.a.c_2.b_2 _sqliteConfig = new b.x.a.c_2.b_2(_context, _name, _openCallback, false);
    final b.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public b.v.e_2 e() {
    // No shadow tables or views. A new entity table must be added to this name list as well as to
    // the create, drop and check steps.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new b.v.e_2(this, _shadowTablesMap, _viewTables, new String[]{"Zekr", "DailyDouaa"});
  }

  @Override
  public DailyDouaaDao dailyDouaaDao() {
    // Double-checked lazy creation. The volatile field lets the fast path skip locking, and the
    // re-check under the lock ensures only one DAO is built per database.
    if (dailyDouaaDao != null) {
      return dailyDouaaDao;
    } else {
      synchronized(this) {
        if(dailyDouaaDao == null) {
          dailyDouaaDao = new DailyDouaaDaoImpl(this);
        }
        return dailyDouaaDao;
      }
    }
  }

  @Override
  public ZekrDao zekrDao() {
    // Same double-checked pattern as dailyDouaaDao(), locking on the same object.
    if (zekrDao != null) {
      return zekrDao;
    } else {
      synchronized(this) {
        if(zekrDao == null) {
          zekrDao = new ZekrDaoImpl(this);
        }
        return zekrDao;
      }
    }
  }
}
