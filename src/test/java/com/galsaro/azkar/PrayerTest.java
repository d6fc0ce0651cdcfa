/*
 * Drives PrayerActivity under Robolectric and checks its screen against prayer times that adhan
 * computes directly for Cairo under the Muslim World League method. One test walks the location
 * flow: the permission request, the dialog shown while GPS is off, the registration for updates,
 * and a fix that is saved to the "Location" preferences and swaps the setup panel for the times
 * panel. The other tests save Cairo first and then check day paging and the countdown, pinning the
 * clock through the activity's referenceTime field. The text and click helpers read the activity
 * field, so each test assigns it before calling them.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.galsaro.azkar.activities.PrayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class PrayerTest extends AppTestCase {

    PrayerActivity activity;

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so the assertions that follow see
        // its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Date day(int offset) {
        Calendar calendar = new GregorianCalendar();
        // add rolls across month and year ends, so offset -1 on the first day of a year lands on
        // the last day of the previous year; the time of day stays the current one.
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        return calendar.getTime();
    }

    /** adhan's Muslim World League times (Shafi asr) for Cairo on the day offset days from today. */
    static PrayerTimes cairo(int offset) {
        // These coordinates match the strings that saveCairo and the simulated GPS fix store, so
        // expected and shown times use the same location.
        return new PrayerTimes(new Coordinates(30.0444, 31.2357), DateComponents.from(day(offset)),
                CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
    }

    /** Cairo saved as onLocationChanged saves a fix. */
    void saveCairo() {
        // commit writes synchronously, so an activity built right after this reads the saved fix;
        // the key names must match the ones the activity's fix handling writes.
        app().getSharedPreferences("Location", Context.MODE_PRIVATE).edit()
                .putString("longtitude", "31.2357").putString("latitude", "30.0444").commit();
    }

    void assertShowsDay(int offset) {
        // Times are expected in 12-hour h:mm with Latin digits and no AM/PM marker, so a maghrib
        // at 17:42 must read 5:42; the day name is expected in Arabic.
        SimpleDateFormat hm = new SimpleDateFormat("h:mm", Locale.ENGLISH);
        PrayerTimes times = cairo(offset);
        assertEquals(new SimpleDateFormat("EEEE", new Locale("ar")).format(day(offset)), text(R.id.day_text_view));
        assertEquals(Arrays.asList(hm.format(times.fajr), hm.format(times.sunrise), hm.format(times.dhuhr),
                        hm.format(times.asr), hm.format(times.maghrib), hm.format(times.isha)),
                Arrays.asList(text(R.id.fajr_time_value), text(R.id.sunrise_time_value), text(R.id.zoher_time_value),
                        text(R.id.asr_time_value), text(R.id.margib_time_value), text(R.id.isha_time_value)));
        // The back-to-today button is enabled exactly when a day other than today is shown.
        assertEquals(offset != 0, activity.findViewById(R.id.back_to_today_button).isEnabled());
    }

    @Test
    public void setCityAsksPermissionThenGpsThenUpdatesAndAFixShowsTimes() {
        ActivityController<PrayerActivity> controller = Robolectric.buildActivity(PrayerActivity.class).setup();
        activity = controller.get();
        // With no saved location the setup panel shows and the times panel is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.settings_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout1).getVisibility());

        // Without the permission, the first tap asks only for fine location, with request code 10;
        // the intent it starts is taken off the queue so later checks see only newer ones.
        click(R.id.set_city_button);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(10, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(request.requestedPermissions));
        nextStarted(); // the system's permission screen

        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // With the permission granted but GPS off, a tap opens a choice dialog instead of asking
        // for updates; cancel closes it and starts nothing.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        click(R.id.set_city_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.yes_or_no_layout).getVisibility());
        dialog.findViewById(R.id.cancle_text_view).performClick();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted());

        // The settings choice also closes the dialog and opens the location-source settings, and
        // it still registers no listener.
        click(R.id.set_city_button);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.settings_text_view).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextStarted().getAction());
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());

        // Once GPS is on, a tap registers the activity itself as the only update listener.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(R.id.set_city_button);
        assertEquals(Arrays.asList(activity), shadowOf(lm).getLocationUpdateListeners());

        // A GPS fix, delivered by the LocationManager to the listener it holds.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.0444);
        location.setLongitude(31.2357);
        shadowOf(lm).simulateLocation(location);
        // The fix is delivered through the main looper, so the looper is idled before the saved
        // strings and the panels are checked.
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = app().getSharedPreferences("Location", Context.MODE_PRIVATE);
        assertEquals("31.2357", prefs.getString("longtitude", null));
        assertEquals("30.0444", prefs.getString("latitude", null));
        assertEquals(View.GONE, activity.findViewById(R.id.settings_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout1).getVisibility());
        assertShowsDay(0);
        // The countdown line starts with the still_to label and a space, and the timer is digits,
        // a colon and digits.
        assertTrue(text(R.id.timer_prayer_name_text_view).startsWith(activity.getString(R.string.still_to) + " "));
        assertTrue(text(R.id.timer_text_view).matches("\\d+:\\d+"));

        // After the activity is torn down, its listener must no longer be registered with the
        // LocationManager.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void dayButtonsMoveTheShownDayAndBackToTodayReturns() {
        // A saved location skips the setup panel, and the screen opens on today.
        saveCairo();
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.settings_layout).getVisibility());
        assertShowsDay(0);

        click(R.id.next_button);
        assertShowsDay(1);
        // Each tap moves one day from the shown day, not from today: after +1, two taps back reach
        // -1.
        click(R.id.prev_button);
        click(R.id.prev_button);
        assertShowsDay(-1);
        click(R.id.back_to_today_button);
        assertShowsDay(0);
    }

    /** The countdown line of a screen whose clock reads the given instant, at the saved location. */
    String countdownAt(Date now) {
        // A fresh activity is built for each call; referenceTime is overwritten after setup, and
        // updatePrayerTimes recomputes against it instead of the real clock.
        activity = Robolectric.buildActivity(PrayerActivity.class).setup().get();
        activity.referenceTime = now;
        activity.updatePrayerTimes();
        return text(R.id.timer_prayer_name_text_view) + " " + text(R.id.timer_text_view);
    }

    static Date before(Date date, int hours, int minutes) {
        // Steps back the given hours and minutes plus 30 seconds; for 1 and 25 that is (85 * 60 +
        // 30) * 1000 = 5,130,000 ms. The extra half minute keeps the gap away from a minute
        // boundary, so whole-minute truncation reads exactly 1:25.
        return new Date(date.getTime() - ((hours * 60L + minutes) * 60 + 30) * 1000);
    }

    @Test
    public void countdownGoesToTheNextPrayer() {
        saveCairo();
        // Each expected line is still_to, the prayer name, then the h:mm gap that before() was
        // told to leave.
        String stillTo = app().getString(R.string.still_to) + " ";

        // In Cairo asr comes over two hours after dhuhr, and fajr over four and a half after isha.
        assertEquals(stillTo + "العصر 1:25", countdownAt(before(cairo(0).asr, 1, 25)));
        // Four hours twenty before tomorrow's fajr falls after today's isha, so the countdown must
        // roll over to the next day's fajr instead of stopping at today's last prayer.
        assertEquals(stillTo + "الفجر 4:20", countdownAt(before(cairo(1).fajr, 4, 20)));
        // Forty minutes before today's fajr comes before every prayer of the day, so today's fajr
        // is the next one.
        assertEquals(stillTo + "الفجر 0:40", countdownAt(before(cairo(0).fajr, 0, 40)));
    }

    /** The countdown at the given instant in Cairo: to the next of today's prayers or tomorrow's fajr. */
    static String countdownFrom(Date now) {
        PrayerTimes today = cairo(0);
        // names[i] labels times[i]; sunrise is not a countdown target here, and tomorrow's fajr is
        // the target once isha has passed.
        Date[] times = {today.fajr, today.dhuhr, today.asr, today.maghrib, today.isha, cairo(1).fajr};
        String[] names = {"الفجر", "الظهر", "العصر", "المغرب", "العشاء", "الفجر"};
        // now must come before tomorrow's fajr, or the search runs past the end of the array.
        int next = 0;
        // after() is strict, so an instant equal to a prayer time already counts down to the
        // following prayer.
        while (!times[next].after(now)) {
            next++;
        }
        // Minutes are truncated and then split into unpadded hours and two-digit minutes: 95
        // minutes reads 1:35, and 65 reads 1:05.
        long minutes = (times[next].getTime() - now.getTime()) / 60000;
        return names[next] + " " + minutes / 60 + ":" + String.format(Locale.ENGLISH, "%02d", minutes % 60);
    }

    @Test
    public void resumingHoursAfterCreationCountsFromNow() {
        saveCairo();
        // Only create runs here, so referenceTime can be set before the later lifecycle steps.
        ActivityController<PrayerActivity> controller = Robolectric.buildActivity(PrayerActivity.class).create();
        activity = controller.get();
        activity.referenceTime = new Date(System.currentTimeMillis() - 5 * 3600 * 1000); // created 5 hours ago
        // Resuming must replace the stale reference time with the current clock; the before and
        // after reads bracket the resume because a minute may tick over while it runs, so either
        // countdown is accepted.
        Date before = new Date();
        controller.start().postCreate(null).resume().visible();
        Date after = new Date();
        String shown = text(R.id.timer_prayer_name_text_view) + " " + text(R.id.timer_text_view);
        String stillTo = app().getString(R.string.still_to) + " ";
        assertTrue(shown, shown.equals(stillTo + countdownFrom(before)) || shown.equals(stillTo + countdownFrom(after)));
    }
}
