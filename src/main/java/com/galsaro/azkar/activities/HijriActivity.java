/*
 * Converts the date chosen in the DatePicker to the Umm al-Qura hijri calendar and shows both
 * dates with Arabic month names. onCreate runs convertDateClicked once, so the picker's initial
 * date is converted at once. The convert button, wired in HijriActivity_ViewBinding, runs it
 * again.
 */
package com.galsaro.azkar.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsaro.azkar.R;
import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;

import app.ui.BaseNavActivity;
import app.ui.HijriAdRunnable;
import app.utils.ArabicText;
import com.galsaro.azkar.helpers.CommonHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class HijriActivity extends BaseNavActivity {

    @BindView(R.id.fb_ad_view_layout) public LinearLayout fbAdViewLayout;
    @BindView(R.id.hijri_date_text_view) public TextView hijriDateTextView;
    @BindView(R.id.date_text_view) public TextView dateTextView;
    @BindView(R.id.hijri_layout) public LinearLayout hijriLayout;
    @BindView(R.id.simple_date_picker) public DatePicker simpleDatePicker;

    @BindView(R.id.txt)
    public TextView txt;

    public SimpleDateFormat monthFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hijri);
        ButterKnife.bind(this);

        setToolbarTitle(getResources().getString(R.string.miladi_to_hijri));

        hijriLayout.setVisibility(View.GONE);

        // Built before the first conversion because convertDateClicked reads it; it yields the
        // Gregorian month number, 1 to 12.
        monthFormat = new SimpleDateFormat("M", new Locale("ar", "SA"));
        convertDateClicked();

        new Handler().postDelayed(new HijriAdRunnable(HijriActivity.this), 2000);
    }

    @OnClick({R.id.convert_button})
    public void convertDateClicked() {

        hijriLayout.setVisibility(View.VISIBLE);

        SimpleDateFormat dateFormatter = new SimpleDateFormat("y d MMMM", new Locale("en"));
        SimpleDateFormat monthNameFormatter = new SimpleDateFormat("MMMM", new Locale("ar"));

        int day = simpleDatePicker.getDayOfMonth();
        // DatePicker months are 0-based, like the GregorianCalendar constructor, so no adjustment
        // is needed.
        int month = simpleDatePicker.getMonth();
        int year = simpleDatePicker.getYear();

        GregorianCalendar gregCalendar = new GregorianCalendar(year, month, day);

        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        // Both calendars now describe the same instant, so the fields read below are its hijri
        // year, month and day.
        hijriCalendar.setTime(gregCalendar.getTime());
        int hijriYear = hijriCalendar.get(Calendar.YEAR);
        int hijriMonth = hijriCalendar.get(Calendar.MONTH);
        int hijriDay = hijriCalendar.get(Calendar.DAY_OF_MONTH);

        monthNameFormatter.applyPattern("EEEE");
        // The pattern EEEE with an Arabic locale gives the weekday name, so the text becomes
        // weekday, day, hijri month name and year, separated by spaces.
        String hijriDate = monthNameFormatter.format(hijriCalendar.getTime()) + "" + " " + hijriDay;
        hijriDate = CommonHelper.concatToBuilder(hijriDate, " ").append(ArabicText.hijriMonthName(hijriMonth)).toString() + " " + hijriYear;

        txt.setPaintFlags(txt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // # is not a pattern letter, so it passes through as literal text and is swapped for the
        // Arabic month name after formatting, giving day, month name, year.
        dateFormatter.applyPattern(" d ### y");
        String monthString = ArabicText.gregorianMonthName(Integer.parseInt(monthFormat.format(hijriCalendar.getTime())));
        // Formatting the hijri calendar's Date still prints Gregorian fields, because the
        // formatter uses its own calendar, so this line shows the picked date.
        dateTextView.setText(dateFormatter.format(hijriCalendar.getTime()).toString().replace("###", monthString));

        hijriDateTextView.setText(hijriDate);
    }

}
