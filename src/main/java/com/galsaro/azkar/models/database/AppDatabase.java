/*
 * Declares the Room database that supplies the two DAOs, plus a migration from schema version 1 to
 * 2. The migration creates the DailyDouaa table.
 */
package com.galsaro.azkar.models.database;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.dao.DailyDouaaDao;
import app.data.dao.ZekrDao;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Shared static holder and monitor; no code here assigns or locks them.
     */
    public static AppDatabase instance;
    public static final Object lock = new Object();
    public abstract DailyDouaaDao dailyDouaaDao();
    public abstract ZekrDao zekrDao();

    // version 1 -> 2: adds the DailyDouaa table
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS makes the statement harmless when DailyDouaa is already present.
            database.execSQL("CREATE TABLE IF NOT EXISTS `DailyDouaa` (`id` INTEGER NOT NULL PRIMARY KEY, `title` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL DEFAULT 0 );");
        }
    };

}
