package com.galsaro.azkar;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.galsaro.azkar.models.database.AppDatabase;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.ads.InterstitialHolder;
import d.azkar.app.util.AdCounter;
import debounce.DebouncedClickListener;
import sheets.SheetServer;

/**
 * Runs the app as Robolectric hosts it: App from the manifest, its database, and the sheet server
 * stand-in serving the test's own sheets on the address the app reads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    public SheetServer server;

    public App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    /** Serves each given sheet (name, then its rows as JSON arrays) on the app's sheet address. */
    public void serveSheets(String... namesAndRows) throws Exception {
        File dir = Files.createTempDirectory("sheets").toFile();
        for (int i = 0; i < namesAndRows.length; i += 2) {
            String body = "{\"values\": [" + namesAndRows[i + 1] + "]}";
            Files.write(new File(dir, namesAndRows[i] + ".json").toPath(), body.getBytes(StandardCharsets.UTF_8));
        }
        int port = URI.create(app().getString(R.string.sheets_url)).getPort();
        server = new SheetServer(port, dir);
        server.start();
    }

    /** Runs the main looper until the condition holds, while background work (Room, OkHttp) goes on. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The database that App opens off the main thread. */
    public static AppDatabase database() {
        waitFor(() -> AppDatabase.instance != null);
        return AppDatabase.instance;
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @After
    public void resetApp() {
        if (server != null) {
            server.stop();
        }
        // Opened first: closing while a background query opens it deadlocks Room's close lock.
        database().getOpenHelper().getWritableDatabase();
        database().close();
        AppDatabase.instance = null;
        InterstitialHolder.instance = null;
        AdCounter.openCount = 0;
        DebouncedClickListener.enabled = true;
    }
}
