/*
 * Shows one day's prayer times, that day's Hijri and Gregorian dates, and a countdown to the next
 * prayer. onResume loads coordinates from PrefsHelper. When they are (0, 0), it hides the time
 * rows, shows settingsLayout and may start a GPS request. Otherwise it calls updatePrayerTimes.
 * GPS fixes arrive in onLocationChanged, which saves them and recomputes. The day shown is today
 * plus dayOffset; the buttons wired in PrayerActivity_ViewBinding change it and then call
 * updatePrayerTimes again.
 */
package com.galsaro.azkar.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.galsaro.azkar.R;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import app.ads.PrefsHelper;
import app.ui.BaseNavActivity;
import app.ui.PrayerAdRunnable;
import app.utils.ArabicText;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The activity registers itself as the LocationListener in requestLocation. Only onLocationChanged
 * does any work; the other three callbacks are empty.
 */
public class PrayerActivity extends BaseNavActivity implements LocationListener {


    @BindView(R.id.asr_time_value)
    public TextView asrTimeValue;
    @BindView(R.id.back_to_today_button)
    public Button backToTodayButton;
    @BindView(R.id.date_text_view)
    public TextView dateTextView;
    @BindView(R.id.day_text_view)
    public TextView dayTextView;
    @BindView(R.id.fajr_time_value)
    public TextView fajrTimeValue;
    @BindView(R.id.fb_ad_view_layout1)
    public LinearLayout fbAdViewLayout1;
    @BindView(R.id.fb_ad_view_layout2)
    public LinearLayout fbAdViewLayout2;
    @BindView(R.id.hijri_date_text_view)
    public TextView hijriDateTextView;
    @BindView(R.id.isha_time_value)
    public TextView ishaTimeValue;
    /**
     * layout1 to layout5 are always shown or hidden together, the opposite of settingsLayout.
     */
    @BindView(R.id.layout1)
    public LinearLayout layout1;
    @BindView(R.id.layout2)
    public LinearLayout layout2;
    @BindView(R.id.layout3)
    public LinearLayout layout3;
    @BindView(R.id.layout4)
    public LinearLayout layout4;
    @BindView(R.id.layout5)
    public LinearLayout layout5;
    @BindView(R.id.margib_time_value)
    public TextView margibTimeValue;
    @BindView(R.id.settings_layout)
    public LinearLayout settingsLayout;
    @BindView(R.id.sunrise_time_value)
    public TextView sunriseTimeValue;
    @BindView(R.id.timer_prayer_name_text_view)
    public TextView timerPrayerNameTextView;
    @BindView(R.id.timer_text_view)
    public TextView timerTextView;
    @BindView(R.id.zoher_time_value)
    public TextView zoherTimeValue;

    /**
     * Rebuilt from latitude and longitude at the start of every updatePrayerTimes run.
     */
    public Coordinates coordinates;

    /**
     * Days between today and the day shown, for example -1 for yesterday. There is no limit in
     * either direction. A nonzero value enables backToTodayButton.
     */
    public int dayOffset = 0;
    /**
     * Degrees. Set from PrefsHelper on each resume or from a GPS fix. A pair of exactly (0, 0) is
     * treated as no location.
     */
    public double latitude;
    public double longitude;

    /**
     * Set in onCreate and again on each resume. Every countdown is measured from this instant, not
     * from when updatePrayerTimes runs.
     */
    public Date referenceTime;

    public CalculationParameters calculationParams;
    public SimpleDateFormat timeFormat;
    public PrayerTimes prayerTimes;
    /**
     * Holds the shown day while updateDateViews runs, then is replaced by the day after it.
     * onCreate sets it to the current time so the first date views have something to show.
     */
    public GregorianCalendar calendar;
    /**
     * The shown day as adhan DateComponents, passed to the first PrayerTimes.
     */
    public DateComponents julianDay;

    /**
     * Smallest positive gap, in ms, found so far. Each update starts it at 999999999 ms, about 11.6
     * days. Only a positive gap smaller than the current value replaces it.
     */
    public long minTimeRemaining = 999999999;


    /**
     * Call only after latitude, longitude and referenceTime are set, as onResume and
     * onLocationChanged do. The timer label ends up on the smallest positive gap from
     * referenceTime. The candidates are the shown day's Fajr, Dhuhr, Asr, Maghrib and Isha, plus
     * the next day's Fajr. Sunrise is displayed but never counted.
     */
    public void updatePrayerTimes() {
        layout1.setVisibility(View.VISIBLE);
        layout2.setVisibility(View.VISIBLE);
        layout3.setVisibility(View.VISIBLE);
        layout4.setVisibility(View.VISIBLE);
        layout5.setVisibility(View.VISIBLE);

        settingsLayout.setVisibility(View.GONE);
        // Resets the sentinel so a gap left from an earlier run, such as a different day, cannot
        // win.
        minTimeRemaining = 999999999;

        //update coordinates and calendar
        coordinates = new Coordinates(latitude, longitude);
        calendar = new GregorianCalendar();
        // add rolls across month and year ends, so a negative offset moves back through earlier
        // months correctly.
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset);

        julianDay = DateComponents.from(calendar.getTime());

        CalculationMethod calculationMethod = CalculationMethod.MUSLIM_WORLD_LEAGUE;
        // The constructor takes the Fajr angle, 18°, and the Isha angle, 17°, below the horizon.
        CalculationParameters calculationParameters =
                new CalculationParameters(18.0, 17.0);

        calculationParameters.method = calculationMethod;
        // Adhan's PrayerAdjustments takes minutes in the order fajr, sunrise, dhuhr, asr, maghrib,
        // isha. Here only Dhuhr is moved, one minute later.
        PrayerAdjustments prayerAdjustments =
                new PrayerAdjustments(0, 0, 1, 0, 0, 0);

        calculationParameters.methodAdjustments = prayerAdjustments;

        calculationParams = calculationParameters;
        // Under Shafi, Asr begins when an object's shadow equals its length plus its noon shadow.
        calculationParams.madhab = Madhab.SHAFI;

        calculationParams.adjustments.fajr = 0;
        //update prayer time for offseted calendar
        prayerTimes = new PrayerTimes(coordinates, julianDay, calculationParams);

        //update formatter
        timeFormat = new SimpleDateFormat("h:mm", new Locale("en"));
        // Must run here, while calendar still holds the shown day, because the next statement
        // replaces calendar.
        updateDateViews();
        calendar = new GregorianCalendar();
        //update tommorowCalendar
        calendar.add(Calendar.DAY_OF_YEAR, dayOffset + 1);
        // The day after the shown day, rebuilt from the current time. For example, dayOffset -2
        // makes this yesterday.
        Date tmmrw = calendar.getTime();
        //set text for today's times
        fajrTimeValue.setText(timeFormat.format(prayerTimes.fajr));

        //sunrise
        sunriseTimeValue.setText(timeFormat.format(prayerTimes.sunrise));

        //zuhr
        zoherTimeValue.setText(timeFormat.format(prayerTimes.dhuhr));

        // Only times later than referenceTime give a positive gap, so past prayers drop out. At
        // 13:00 with Dhuhr at 12:10 and Asr at 15:30, Dhuhr is negative and Asr gives 9000000 ms,
        // which is 2.5 h.
        long diffFajr = millisBetween(prayerTimes.fajr, referenceTime);
        // Strict less-than: on a tie, the prayer checked first keeps the label.
        if (diffFajr > 0 && diffFajr < minTimeRemaining) {
            minTimeRemaining = diffFajr;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "الفجر");
        }

        // diffASR holds the Dhuhr gap here and is reused for Asr below.
        long diffASR = (millisBetween(prayerTimes.dhuhr, referenceTime));
        if (diffASR > 0 &&
                diffASR < (minTimeRemaining)) {
            minTimeRemaining = diffASR;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "الظهر");
        }


        //asr
        asrTimeValue.setText(timeFormat.format(prayerTimes.asr));

        diffASR = (millisBetween(prayerTimes.asr, referenceTime));
        if (diffASR > 0 &&
                diffASR < (minTimeRemaining)) {
            minTimeRemaining = diffASR;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "العصر");
        }

        //marghib
        margibTimeValue.setText(timeFormat.format(prayerTimes.maghrib));

        long diffMaghrib = (millisBetween(prayerTimes.maghrib, referenceTime));
        if (diffMaghrib > 0 &&
                diffMaghrib < (minTimeRemaining)) {
            minTimeRemaining = diffMaghrib;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "المغرب");
        }

        //isha
        ishaTimeValue.setText(timeFormat.format(prayerTimes.isha));

        long diffIhsaa = (millisBetween(prayerTimes.isha, referenceTime));
        if (diffIhsaa > 0 &&
                diffIhsaa < (minTimeRemaining)) {
            minTimeRemaining = diffIhsaa;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "العشاء");
        }

        // Uses the same parameters for the next day, so after Isha the countdown moves to the
        // following Fajr.
        PrayerTimes tommorowTimes = new PrayerTimes(coordinates, DateComponents.from(tmmrw),
                calculationParams);

        long diffTommorowFajr = millisBetween(tommorowTimes.fajr, referenceTime);

        if (diffTommorowFajr > 0 && diffTommorowFajr < (minTimeRemaining)) {
            minTimeRemaining = diffTommorowFajr;
            timerPrayerNameTextView.setText(getResources().getString(R.string.still_to) + " " + "الفجر");
        }


        // Only hours within a day and minutes reach the timer, so a 26 h gap shows 2:00. If no gap
        // was positive, as for a day two or more back, the sentinel remains. 999999999 ms leaves
        // 13 h 46 min after 11 whole days are removed, so the timer reads 13:46.
        long timeToNext = minTimeRemaining;
        long day = timeToNext / (24 * 60 * 60 * 1000);
        long hours = ((timeToNext % (24 * 60 * 60 * 1000)) /
                (60 * 60 * 1000));
        long min = (((timeToNext % (24 * 60 * 60 * 1000)) %
                (60 * 60 * 1000)) / (60 * 1000));

        long sec = ((((timeToNext % (24 * 60 * 60 * 1000)) %
                (60 * 60 * 1000)) % (60 * 1000)) / 1000);


        // The English locale keeps Western digits. Hours are formatted before the two-digit
        // minimum is set, so 3 h 5 min shows 3:05 and 0 h 9 min shows 0:09.
        NumberFormat ourNumberFormat = NumberFormat.getInstance(new Locale("en"));

        String hoursValue = ourNumberFormat.format(hours);
        ourNumberFormat.setMinimumIntegerDigits(2);
        String minuteValue = ourNumberFormat.format(min);
        timerTextView.setText(hoursValue + ":" + minuteValue);

        // OR-ing the underline flag leaves it set however many times this runs.
        fajrTimeValue.setPaintFlags(fajrTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        sunriseTimeValue.setPaintFlags(sunriseTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        zoherTimeValue.setPaintFlags(zoherTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        asrTimeValue.setPaintFlags(asrTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        margibTimeValue.setPaintFlags(margibTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        ishaTimeValue.setPaintFlags(ishaTimeValue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Half alpha marks the button as disabled while today is already shown.
        if (dayOffset != 0) {
            backToTodayButton.setAlpha(1f);
            backToTodayButton.setEnabled((true));
        } else {
            backToTodayButton.setAlpha(0.5f);
            backToTodayButton.setEnabled((false));
        }
    }


    /**
     * Binds views, shows the date for now and loads the top banner. Prayer times wait until
     * onResume has loaded the coordinates.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_prayer_time);
        ButterKnife.bind(this);

        setTitle(getResources().getString(R.string.prayers_time));

        calendar = new GregorianCalendar();
        // onResume sets referenceTime again, so countdowns use the time of the latest resume.
        referenceTime = calendar.getTime();
        updateDateViews();
        loadTopBanner(fbAdViewLayout1);

        // Handler() binds to the current thread's looper, which is the main thread in onCreate, so
        // the runnable runs there 2000 ms later.
        new Handler().postDelayed(new PrayerAdRunnable(PrayerActivity.this), 2000);
    }
    


    /**
     * Reads the calendar field, not the clock, so callers must set calendar to the wanted day
     * first. hijriDateTextView gets " day monthName year" from UmmalquraCalendar. dateTextView
     * gets the day and year from an English, and so Gregorian, formatter, with the converted month
     * number placed between them.
     */
    public final void updateDateViews() {
        SimpleDateFormat weekDay = new SimpleDateFormat("y d MMMM EEEE", new Locale("en"));
        SimpleDateFormat weekDayOnly = new SimpleDateFormat("M", new Locale("ar", "SA"));
        SimpleDateFormat dayName = new SimpleDateFormat("EEEE", new Locale("ar"));
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        // Both calendars now refer to the same instant, so every view shows the same day.
        hijriCalendar.setTime(calendar.getTime());

        int year = hijriCalendar.get(Calendar.YEAR);
        int monthNum = hijriCalendar.get(Calendar.MONTH);
        int day = hijriCalendar.get(Calendar.DAY_OF_MONTH);

        weekDay.applyPattern("EEEE");

        dayTextView.setText(dayName.format(hijriCalendar.getTime()));
        dayTextView.setPaintFlags(dayTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String preDate = " " + day;
        String postDate = " ";

        StringBuilder b = new StringBuilder(preDate).append(postDate);
        b.append(ArabicText.hijriMonthName(monthNum));
        String hijriDate = b.toString() + " " + year;

        // # is not a SimpleDateFormat pattern letter, so ### passes through literally and marks
        // where the month goes. For day 5 the output is " 5 ### " followed by the year.
        weekDay.applyPattern(" d ### y");
        // The month of the same instant, formatted under the ar-SA locale and parsed to an int for
        // toArabicDigits.
        int monthNumber = Integer.parseInt(weekDayOnly.format(hijriCalendar.getTime()));
        String monthNumberText = ArabicText.toArabicDigits(monthNumber);

        String monthSr = weekDay.format(hijriCalendar.getTime());
        monthSr = monthSr.replace("###", monthNumberText);
        dateTextView.setText(monthSr);

        hijriDateTextView.setText(hijriDate);
    }



    /**
     * Signed difference a minus b in ms, positive when a is later. a at 15:30 and b at 13:00 gives
     * 9000000.
     */
    public long millisBetween(Date a, Date b) {
        return a.getTime() - b.getTime();
   }

    /**
     * Must equal the literal 10 that the set-city click in PrayerActivity_ViewBinding passes to
     * requestPermissions.
     */
    private static final int LOCATION_REQUEST_CODE = 10;

    /**
     * On a grant, calls requestLocation(false), which opens location settings when GPS is off. On
     * a denial, or the empty arrays of a cancelled request, it only hides the progress indicator.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case LOCATION_REQUEST_CODE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        requestLocation(false);
                    }
                } else {
                    dismissProgress();
                }
            }
        }
    }

    /**
     * Runs for every fix while updates stay registered, overwriting the coordinates each time.
     * They are stored as strings in the "Location" preferences under "longtitude" and "latitude".
     * commit writes synchronously before the redraw.
     */
    @Override
    public void onLocationChanged(Location location) {
        dismissProgress();
        longitude = location.getLongitude();
        latitude = location.getLatitude();

        SharedPreferences sharedpreferences;
        sharedpreferences = PrefsHelper.context.getSharedPreferences("Location", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("longtitude", "" + longitude);
        editor.putString("latitude", "" + latitude);
        editor.commit();

        updatePrayerTimes();

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

    /**
     * Resetting referenceTime here measures the countdown from each return to the screen. With a
     * (0, 0) location and permission granted, requestLocation(true) starts GPS updates only when
     * GPS is on. Otherwise it just hides progress and leaves settingsLayout showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        setToolbarTitle(getResources().getString(R.string.prayers_time));

        dismissProgress();

        latitude = PrefsHelper.instance.getLatitude();
        longitude = PrefsHelper.instance.getLongitude();
        referenceTime = new Date();

        if ((latitude == 0) && (longitude == 0)) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.GONE);
            layout5.setVisibility(View.GONE);

            settingsLayout.setVisibility(View.VISIBLE);

            if (ContextCompat.checkSelfPermission(PrayerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                requestLocation(true);
            }
        } else {
            updatePrayerTimes();
        }
    }

    @Override
    public void onDestroy() {
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    // Lets listeners outside this class start a location request.
    public static void requestLocationFor(PrayerActivity activity, boolean isFindMyStuff) {
        activity.requestLocation(isFindMyStuff);
    }

    /**
     * networkEnabled holds whether the GPS provider is on. isFindMyStuff true with GPS on requests
     * updates. False with GPS off opens location settings. True with GPS off hides progress. False
     * with GPS on requests updates and ignores any exception. Updates are asked for with at least
     * 8000 ms and 10 m between them.
     */
    public final void requestLocation(boolean isFindMyStuff) {
        showProgress();
        LocationManager lm = (LocationManager) PrayerActivity.this.getSystemService(Context.LOCATION_SERVICE);
        boolean networkEnabled = false;
        if (ContextCompat.checkSelfPermission(PrayerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        networkEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (isFindMyStuff && networkEnabled) {
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 8000, 10, PrayerActivity.this);
        } else if (!isFindMyStuff && !networkEnabled) {
            startActivity(new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            if (networkEnabled) {
                try {
                    lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 8000, 10, PrayerActivity.this);
                } catch (Exception x) {
                }
            } else {
                dismissProgress();
            }
        }
    }

}
