/*
 * Converts a picked Gregorian date in HijriActivity and checks both result lines: the Hijri one
 * built from the Arabic weekday name, day, Hijri month name and year, and the Gregorian one with
 * day, Arabic month name and year.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.galsaro.azkar.activities.HijriActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.utils.ArabicText;

public class HijriTest extends AppTestCase {

    @Test
    public void convertShowsHijriAndGregorianDates() {
        HijriActivity activity = Robolectric.buildActivity(HijriActivity.class).setup().get();

        // 11 March 2024, a Monday, is 1 Ramadan 1445 in the Umm al-Qura calendar.
        ((DatePicker) activity.findViewById(R.id.simple_date_picker)).updateDate(2024, 2, 11);
        activity.findViewById(R.id.convert_button).performClick();

        // GregorianCalendar takes 0-based months like updateDate above, so 2 is March in both; the
        // weekday is formatted in the ar locale.
        String monday = new SimpleDateFormat("EEEE", new Locale("ar")).format(new GregorianCalendar(2024, 2, 11).getTime());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hijri_layout).getVisibility());
        // hijriMonthName takes 0 to 11, so 8 is Ramadan; gregorianMonthName takes 1 to 12, so 3 is
        // March.
        assertEquals(monday + " 1 " + ArabicText.hijriMonthName(8) + " 1445",
                ((TextView) activity.findViewById(R.id.hijri_date_text_view)).getText().toString());
        // trim tolerates whitespace around the Gregorian text.
        assertEquals("11 " + ArabicText.gregorianMonthName(3) + " 2024",
                ((TextView) activity.findViewById(R.id.date_text_view)).getText().toString().trim());
    }
}
