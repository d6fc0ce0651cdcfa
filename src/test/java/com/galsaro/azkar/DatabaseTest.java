/*
 * Checks AppDatabase directly: opening a version 1 file must migrate it to version 2, keep its
 * Zekr rows and add a working DailyDouaa table, and a Zekr insert must reach a LiveData that is
 * already observing its category.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import com.galsaro.azkar.models.database.AppDatabase;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import app.data.model.DailyDouaa;
import app.data.model.Zekr;

public class DatabaseTest extends AppTestCase {

    @Test
    public void migrationFrom1KeepsZekrAndAddsDailyDouaa() {
        // The open database is closed, cleared and deleted, so initDatabase opens the version 1
        // file made by hand below.
        database().close();
        AppDatabase.instance = null;
        app().deleteDatabase("AppDB");
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(app().getDatabasePath("AppDB"), null);
        // Only the Zekr table exists at version 1, and setVersion(1) leaves Room to migrate the
        // file to 2.
        v1.execSQL("CREATE TABLE IF NOT EXISTS `Zekr` (`id` INTEGER NOT NULL, `category` INTEGER NOT NULL, `categoryTitle` TEXT, `zekr` TEXT, `repeat` INTEGER NOT NULL, `bless` TEXT, PRIMARY KEY(`id`))");
        v1.execSQL("INSERT INTO Zekr VALUES (?, ?, ?, ?, ?, ?)", new Object[] {7, 1, "s", "a", 3, ""});
        v1.setVersion(1);
        v1.close();

        app().initDatabase();

        assertEquals(Arrays.asList("7:1:a:"), AzkarTest.storedRows());
        DailyDouaa douaa = new DailyDouaa();
        douaa.id = 5L;
        douaa.title = "t";
        douaa.isActive = true;
        database().dailyDouaaDao().insert(douaa);
        LiveData<DailyDouaa> stored = database().dailyDouaaDao().getDouaaById(5);
        // A LiveData query runs only while observed, so an empty observer is attached.
        stored.observeForever(d -> { });
        waitFor(() -> stored.getValue() != null);
        assertEquals("t", stored.getValue().title);
        assertEquals(2, database().getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void zekrWriteReachesOpenObserver() throws Exception {
        LiveData<List<Zekr>> morning = database().zekrDao().getAzkarByCategory(1);
        morning.observeForever(list -> { });
        waitFor(() -> morning.getValue() != null);
        // The first value is an empty list, so the later size of 1 comes from the write.
        assertEquals(0, morning.getValue().size());

        AzkarTest.store("[1,1,\"s\",\"a\",3],[2,2,\"m\",\"b\",1]");

        // Only the category 1 row reaches this observer.
        waitFor(() -> morning.getValue().size() == 1);
        assertEquals("a", morning.getValue().get(0).zekr);
    }
}
