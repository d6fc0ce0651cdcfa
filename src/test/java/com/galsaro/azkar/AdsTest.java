/*
 * Checks interstitial and banner behaviour against the main looper's clock. countShows puts a
 * counting ad into InterstitialHolder, idleJustBefore and idleFor step time to either side of a
 * delay, and hasBanner looks for an AdView child. The first test opens NamesAllahActivity ten
 * times and records at which openings a show happened. The second checks that the azkar and
 * counter screens neither show the ad nor advance AdCounter. The third checks that home's banners
 * are there at once and the Hijri banner appears only after two seconds.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.galsaro.azkar.activities.AllAzkarActivity;
import com.galsaro.azkar.activities.DailyAzkarActivity;
import com.galsaro.azkar.activities.HijriActivity;
import com.galsaro.azkar.activities.MainActivity2;
import com.galsaro.azkar.activities.NamesAllahActivity;
import com.galsaro.azkar.activities.TasbehActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.ads.InterstitialHolder;
import d.azkar.app.util.AdCounter;

public class AdsTest extends AppTestCase {
    public int shows;

    /** Puts a loaded interstitial that counts its showings in the shared holder. */
    public void countShows() {
        InterstitialHolder.instance.ad = new InterstitialAd(app(), "test") {
            @Override
            public boolean show() {
                // super.show() still runs, so counting is added on top of the ad's own showing.
                shows++;
                return super.show();
            }
        };
        InterstitialHolder.instance.ad.loadAd();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until just before the given delay after start has passed. */
    public static void idleJustBefore(long start, long delay) {
        // The remaining time is measured from now, so time already spent in setup is subtracted;
        // e.g. start 1000, delay 5000 and now 1300 idles 4699 ms, stopping at 5999.
        idleFor(start + delay - 1 - SystemClock.uptimeMillis());
    }

    public static boolean hasBanner(LinearLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdView) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void secondAndEveryThirdCountedScreenShowsTheInterstitial() {
        countShows();
        StringBuilder shownAt = new StringBuilder();
        // Each opening is timed from its own start: nothing may show before 5000 ms, and the next
        // 5000 ms decide whether this opening showed the ad.
        for (int opening = 1; opening <= 10; opening++) {
            long start = SystemClock.uptimeMillis();
            int before = shows;
            Robolectric.buildActivity(NamesAllahActivity.class).setup();
            idleJustBefore(start, 5000);
            assertEquals(before, shows);
            idleFor(5000);
            shownAt.append(shows > before ? opening + " " : "");
        }
        // Shows are expected at openings 2, 4, 7 and 10 only, while every opening, shown or not,
        // advances the counter to 10.
        assertEquals("2 4 7 10 ", shownAt.toString());
        assertEquals(10, AdCounter.openCount);
    }

    @Test
    public void azkarAndCounterScreensNeitherScheduleNorCount() {
        // Waits for the database that AllAzkarActivity reads.
        database();
        countShows();
        // Starting at 1 makes the next counted screen the second, which the first test shows is
        // one that shows; ending with 0 shows and a count of 1 proves these screens are skipped.
        AdCounter.openCount = 1;
        Robolectric.buildActivity(TasbehActivity.class).setup();
        Robolectric.buildActivity(DailyAzkarActivity.class).setup();
        AllAzkarActivity azkar = Robolectric.buildActivity(AllAzkarActivity.class).setup().get();
        // Waiting until the progress dialog closes lets the screen's loading end before five
        // seconds are idled.
        waitFor(() -> !azkar.progressDialog.isShowing());
        idleFor(5000);

        assertEquals(0, shows);
        assertEquals(1, AdCounter.openCount);
    }

    @Test
    public void bannersLoadIntoTheirContainers() {
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class).setup().get();
        // Home's two banners are present right after setup, with no delay.
        assertTrue(hasBanner(home.fbAdViewLayout));
        assertTrue(hasBanner(home.fbAdViewLayout1));
        waitFor(() -> !home.progressDialog.isShowing());

        long start = SystemClock.uptimeMillis();
        HijriActivity hijri = Robolectric.buildActivity(HijriActivity.class).setup().get();
        // The Hijri banner must still be absent 1 ms before the 2000 ms mark and present after it.
        idleJustBefore(start, 2000);
        assertFalse(hasBanner(hijri.fbAdViewLayout));
        idleFor(2000);
        assertTrue(hasBanner(hijri.fbAdViewLayout));
    }
}
