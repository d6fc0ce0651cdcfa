/*
 * Implements AppDatabase on Room's open-helper machinery for schema version 2, with the Zekr and
 * DailyDouaa tables. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and
 * validates those tables and forwards create and open events to registered callbacks. It passes
 * the result to the configured SQLite helper factory. The invalidation tracker watches the same
 * two tables, and clearAllTables empties both in one transaction. Each DAO accessor builds one
 * instance lazily under double-checked locking.
 */
package com.galsaro.azkar.models.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.DailyDouaaDao;
import app.data.dao.DailyDouaaDaoImpl;
import app.data.dao.ZekrDao;
import app.data.dao.ZekrDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets a DAO assigned inside the synchronized block be seen by threads that take the
   * unlocked fast path.
   */
  public volatile DailyDouaaDao dailyDouaaDao;

  public volatile ZekrDao zekrDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version this delegate creates and validates; it matches the target of
    // MIGRATION_1_2.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column types, nullability and primary keys must agree with the TableInfo built in
        // validateMigration, or validation throws after a migration.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Zekr` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `categoryTitle` TEXT, `zekr` TEXT, `repeat` INTEGER NOT NULL, `bless` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyDouaa` (`id` INTEGER NOT NULL, `title` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row stores the same identity hash passed as the first string to RoomOpenHelper,
        // which compares it with the stored value on later opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cc0b629fe810e61b825e909e41875068\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `Zekr`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyDouaa`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callback was registered; the loop caches the size and walks
        // by index.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored first, so it is already set when the tracker and each callback get it.
        AppDatabase_Impl.this.mDatabase = _db;
        // The tracker is set up with the open handle before user callbacks run, so they can
        // already rely on change tracking.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Column(name, type, notNull, primaryKeyPosition): id has position 1 as the sole key,
        // every other column 0.
        final HashMap<String, TableInfo.Column> _columnsZekr = new HashMap<String, TableInfo.Column>(6);
        _columnsZekr.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsZekr.put("category", new TableInfo.Column("category", "INTEGER", true, 0));
        _columnsZekr.put("categoryTitle", new TableInfo.Column("categoryTitle", "TEXT", false, 0));
        _columnsZekr.put("zekr", new TableInfo.Column("zekr", "TEXT", false, 0));
        _columnsZekr.put("repeat", new TableInfo.Column("repeat", "INTEGER", true, 0));
        _columnsZekr.put("bless", new TableInfo.Column("bless", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZekr = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZekr = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZekr = new TableInfo("Zekr", _columnsZekr, _foreignKeysZekr, _indicesZekr);
        // Reads the real schema of Zekr from the file; any difference in a column, foreign key or
        // index makes equals false.
        final TableInfo _existingZekr = TableInfo.read(_db, "Zekr");
        if (! _infoZekr.equals(_existingZekr)) {
          // The message lists both the expected and the found schema, so a failed migration shows
          // exactly which column differs.
          throw new IllegalStateException("Migration didn't properly handle Zekr(com.galsaro.azkar.models.classes.Zekr).\n"
                  + " Expected:\n" + _infoZekr + "\n"
                  + " Found:\n" + _existingZekr);
        }
        // DailyDouaa is checked the same way; isActive must be NOT NULL, as both the migration and
        // createAllTables declare it.
        final HashMap<String, TableInfo.Column> _columnsDailyDouaa = new HashMap<String, TableInfo.Column>(4);
        _columnsDailyDouaa.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDailyDouaa.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsDailyDouaa.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsDailyDouaa.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyDouaa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyDouaa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyDouaa = new TableInfo("DailyDouaa", _columnsDailyDouaa, _foreignKeysDailyDouaa, _indicesDailyDouaa);
        final TableInfo _existingDailyDouaa = TableInfo.read(_db, "DailyDouaa");
        if (! _infoDailyDouaa.equals(_existingDailyDouaa)) {
          throw new IllegalStateException("Migration didn't properly handle DailyDouaa(com.galsaro.azkar.models.classes.DailyDouaa).\n"
                  + " Expected:\n" + _infoDailyDouaa + "\n"
                  + " Found:\n" + _existingDailyDouaa);
        }
      }
    }, "cc0b629fe810e61b825e909e41875068", "49ec01f1fa38e504cdad9d5c2515fc2b");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The actual helper comes from the factory in the configuration, so the SQLite backend is
    // chosen by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views exist, so the tracker maps changes only by the two table
    // names.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>();
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"Zekr", "DailyDouaa"});
  }

  @Override
  public void clearAllTables() {
    // Deleting is blocking I/O, so this throws on the main thread unless the builder allowed
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction; if the second fails, endTransaction rolls the first
      // back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Zekr`");
      _db.execSQL("DELETE FROM `DailyDouaa`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint runs even after a failure, and VACUUM runs only when no outer
      // transaction is still open, since SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DailyDouaaDao dailyDouaaDao() {
    // Fast path: once set, the DAO is returned without taking the lock.
    if (dailyDouaaDao != null) {
      return dailyDouaaDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from building two
        // instances.
        if(dailyDouaaDao == null) {
          dailyDouaaDao = new DailyDouaaDaoImpl(this);
        }
        return dailyDouaaDao;
      }
    }
  }

  @Override
  public ZekrDao zekrDao() {
    // Same double-checked pattern as dailyDouaaDao, with this database as the shared monitor.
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
