package com.galsaro.azkar.models.database;

import b.v.g_2;

import app.data.dao.DailyDouaaDao;
import app.data.dao.ZekrDao;

public abstract class AppDatabase extends g_2 {

    public static AppDatabase instance;
    public static final Object lock = new Object();
    public abstract DailyDouaaDao dailyDouaaDao();
    public abstract ZekrDao zekrDao();

    // version 1 -> 2: adds the DailyDouaa table
    public static final b.v.l.a_2 MIGRATION_1_2 = new b.v.l.a_2(1, 2) {
        // The table layout must match what the schema check expects: INTEGER id as primary key,
        // nullable title and description, non-null isActive. Otherwise opening after the upgrade
        // throws IllegalStateException.
        @Override
        public void a(b.x.a.b_2 database) {
            ((b.x.a.f.a_2) database).b
                    .execSQL("CREATE TABLE IF NOT EXISTS `DailyDouaa` (`id` INTEGER NOT NULL PRIMARY KEY, `title` TEXT, `description` TEXT, `isActive` INTEGER NOT NULL DEFAULT 0 );");
        }
    };

}
