/*
 * Exercises the launch path and the home screen: splash opening MainActivity2 in Arabic, home's
 * date lines, the douaa of the day downloaded from a served Douaa sheet, an inactive douaa staying
 * hidden, drawer and back handling, and the home buttons. home() opens MainActivity2 and waits for
 * its progress dialog to close, so the douaa fetch has ended before any assertion.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;

import com.galsaro.azkar.activities.AllAzkarActivity;
import com.galsaro.azkar.activities.DouaaActivity;
import com.galsaro.azkar.activities.HijriActivity;
import com.galsaro.azkar.activities.MainActivity2;
import com.galsaro.azkar.activities.NamesAllahActivity;
import com.galsaro.azkar.activities.PrayerActivity;
import com.galsaro.azkar.activities.QiblaActivity;
import com.galsaro.azkar.activities.SplashScreenActivity;
import com.galsaro.azkar.activities.TasbehActivity;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ads.PrefsHelper;
import app.data.model.DailyDouaa;
import app.utils.ArabicText;

public class HomeTest extends AppTestCase {
    /**
     * The Umm al-Qura day of month, used as the id of the douaa row that home asks for.
     */
    public final int today = new UmmalquraCalendar().get(Calendar.DAY_OF_MONTH);

    /** Opens home and waits until its douaa fetch has ended. */
    public MainActivity2 home() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        waitFor(() -> !home.progressDialog.isShowing());
        return home;
    }

    @Test
    public void launchOpensHomeInArabic() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();

        assertEquals(MainActivity2.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        assertEquals("ar", Locale.getDefault().getLanguage());
        assertTrue(PrefsHelper.instance != null);
        assertEquals(2, database().getOpenHelper().getWritableDatabase().getVersion());
    }

    @Test
    public void homeShowsDatesAndTodaysDouaa() throws Exception {
        // Row 40 is stored before home opens; a count of 0 later shows the download replaces the
        // table rather than adding to it.
        DailyDouaa old = new DailyDouaa();
        old.id = 40L;
        database().dailyDouaaDao().insert(old);
        // The one data row has today's id and isActive 1, so home must show it.
        serveSheets("Douaa", "[\"id\",\"title\",\"description\",\"isActive\"],[" + today + ",\"t\",\"d\",1]");
        MainActivity2 home = home();
        // Waits on the layout itself, since it can become visible after the progress dialog has
        // closed.
        waitFor(() -> home.douaaLayout.getVisibility() == View.VISIBLE);

        assertEquals("t", home.douaaTitleTextView.getText().toString());
        assertEquals("d", home.douaaContentTextView.getText().toString());
        try (Cursor stored = database().query("SELECT * FROM DailyDouaa WHERE id = 40", null)) {
            assertEquals(0, stored.getCount());
        }
        UmmalquraCalendar hijri = new UmmalquraCalendar();
        Calendar now = Calendar.getInstance();
        // Expected dates are rebuilt from the same clock: the Arabic weekday name, the Hijri day
        // with hijriMonthName of the 0-based month and year, and the Gregorian day with the month
        // as Arabic-Indic digits and year, e.g. month index 2 gives 3.
        assertEquals(new SimpleDateFormat("EEEE", new Locale("ar")).format(new Date()), home.dayTextView.getText().toString());
        assertEquals(today + " " + ArabicText.hijriMonthName(hijri.get(Calendar.MONTH)) + " " + hijri.get(Calendar.YEAR),
                home.hijriDateTextView.getText().toString().trim());
        assertEquals(now.get(Calendar.DAY_OF_MONTH) + " " + ArabicText.toArabicDigits(now.get(Calendar.MONTH) + 1) + " " + now.get(Calendar.YEAR),
                home.dateTextView.getText().toString().trim());
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        assertEquals("v1.0", ((TextView) drawer.findViewById(R.id.app_version)).getText().toString());

        // The drawer is opened without animation, and back must close it rather than finish home.
        drawer.openDrawer(GravityCompat.START, false);
        home.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // the frame Robolectric never draws settles the closing drawer
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());
        // With the drawer closed, back finishes home.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void inactiveDouaaStaysHidden() throws Exception {
        // The same row as in the shown case, but with isActive 0.
        serveSheets("Douaa", "[\"id\",\"title\",\"description\",\"isActive\"],[" + today + ",\"t\",\"d\",0]");
        MainActivity2 home = home();
        // Observing the view model's row confirms it was stored inactive, so the hidden layout
        // comes from the flag and not from a missing row.
        LiveData<DailyDouaa> row = home.viewModel.getDouaaById(today);
        row.observe(home, douaa -> { });
        waitFor(() -> row.getValue() != null);

        assertFalse(row.getValue().isActive);
        assertEquals(View.GONE, home.douaaLayout.getVisibility());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity2 home = home();
        // buttons and screens are parallel arrays: each button must start the screen at the same
        // index.
        int[] buttons = {R.id.miladi_to_hijri_button, R.id.azkar_button, R.id.prayer_time_button, R.id.names_button,
                R.id.tasbeh_button, R.id.compass_button, R.id.douaa_button};
        Class<?>[] screens = {HijriActivity.class, AllAzkarActivity.class, PrayerActivity.class, NamesAllahActivity.class,
                TasbehActivity.class, QiblaActivity.class, DouaaActivity.class};
        assertTrue(home.findViewById(buttons[0]).getGlobalVisibleRect(new Rect())); // not pushed off by the banners
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // nextStarted removes the activity it returns, so each check sees only the start made
            // by its own button.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }
}
