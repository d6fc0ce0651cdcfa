/*
 * Prepares process-wide state once at application start, before any activity runs. It sets up an
 * ad SDK, forces the Arabic locale, fills the PrefsHelper singleton with this context, builds the
 * Room database on a background thread, starts loading one interstitial into the shared
 * InterstitialHolder, and swaps the serif typeface for a bundled font. Activities later read these
 * statics, for example PrefsHelper.context for the bookmark preferences.
 */
package com.galsaro.azkar;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.galsaro.azkar.models.database.AppDatabase;

import app.ads.InterstitialHolder;
import app.ads.PrefsHelper;
import modules.services.SdkInitializer;

import java.lang.reflect.Field;
import java.util.Locale;

public class App extends Application {

    /**
     * Opens the database if it is not already open.
     */
    public void initDatabase() {
        Context applicationContext = getApplicationContext();
        if (AppDatabase.instance == null) {
            synchronized (AppDatabase.lock) {
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(applicationContext.getApplicationContext(), AppDatabase.class, "AppDB");
                // Lets an existing version-1 database file upgrade to version 2 in place; without
                // a matching migration Room refuses to open the older file.
                builder.addMigrations(AppDatabase.MIGRATION_1_2);
                // Permits DAO calls on the UI thread, which Room otherwise rejects with an
                // exception.
                builder.allowMainThreadQueries();
                AppDatabase.instance = builder.build();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SdkInitializer.init(this);
        SdkInitializer.setAppId("YOUR_APP_ID");

//        Force Arabic Locale for entire app
        Locale locale = new Locale("ar");
        // The default locale changes locale-sensitive formatting, while the configuration update
        // below makes resource lookups pick Arabic-qualified strings and layouts.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper();
        }
        // Assigned on every start so later SharedPreferences reads go through the application
        // context rather than an activity.
        PrefsHelper.context = this;

        // Runs initDatabase off the main thread, so AppDatabase.instance can still be null for a
        // moment after onCreate returns.
        AsyncTask.execute(this::initDatabase);

        AudienceNetworkAds.initialize(this);
        if (InterstitialHolder.instance == null) {
            InterstitialHolder.instance = new InterstitialHolder();
        }
        InterstitialHolder holder = InterstitialHolder.instance;
        holder.ad = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        holder.ad.loadAd();

//        Force custom font
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Cairo-Regular.ttf");
        try {
            Field field = Typeface.class.getDeclaredField("SERIF");
            field.setAccessible(true);
            // Replaces the static SERIF typeface, so any view asking for serif draws in Cairo; a
            // failure is only logged and startup continues.
            field.set(null, typeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

}
