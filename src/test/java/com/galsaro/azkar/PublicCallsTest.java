/*
 * Calls several public classes directly, without an activity. It checks the status codes
 * ResponseBodyCallback reports, how AppDataBinderMapper checks layout ids and view tags, how
 * PrefsHelper stores the counter and parses the saved location, and a few CommonHelper results. It
 * also compares the d.b.a.PrayerTimes instants second by second with the adhan library's for the
 * same inputs. The static times and assertSameTimes helpers are shared by the two prayer-time
 * tests.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.HighLatitudeRule;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.data.DateComponents;
import com.galsaro.azkar.helpers.CommonHelper;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import app.ads.PrefsHelper;
import app.ads.ResponseBodyCallback;
import app.databinding.AppDataBinderMapper;
import azkar.ui.adapters.NamesAdapter;
import azkar.ui.databinding.DouaaActivityBindingImpl;
import azkar.ui.databinding.PdfViewBindingImpl;
import d.b.a.PrayerTimes;
import d.b.a.b_2;
import d.b.a.c_2;
import d.f.p5.b.OutcomeSource;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Okio;
import retrofit2.Response;

public class PublicCallsTest extends AppTestCase {

    @Test
    public void responseBodyCallbackReportsEachStatus() {
        List<String> results = new ArrayList<>();
        // The listener records each report as status:message, so both the order and the content
        // are compared in one assertion.
        ResponseBodyCallback callback = new ResponseBodyCallback((status, message) -> results.add(status + ":" + message));
        // Every call passes a null Call, so the callback has to report from the Response or the
        // Throwable alone.
        callback.onResponse(null, Response.success(ResponseBody.create(MediaType.get("application/json"), "{\"values\":[]}")));
        callback.onResponse(null, Response.error(400, ResponseBody.create(null, "bad")));
        callback.onFailure(null, new IOException("offline"));
        callback.onResponse(null, Response.success(null));
        callback.onResponse(null, Response.error(500, ResponseBody.create(null, "down")));
        // The connection drops while the body is read.
        callback.onResponse(null, Response.success(ResponseBody.create(null, 5, Okio.buffer(Okio.source(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("reset");
            }
        })))));
        // A readable body reports 0 with its text; a 400 reports 1 and a thrown IOException
        // reports 2, both with empty messages; a null body and a 500 both report 3; a body that
        // fails to read reports 2, like onFailure.
        assertEquals(Arrays.asList("0:{\"values\":[]}", "1:", "2:", "3:", "3:", "2:"), results);
    }

    @Test
    public void binderMapperChecksLayoutAndTag() {
        AppDataBinderMapper mapper = new AppDataBinderMapper();
        View plain = new View(app());
        // A layout id the mapper does not handle returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, plain, R.layout.item_name));
        RuntimeException untagged = assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, plain, R.layout.activity_douaa));
        assertEquals("view must have a tag", untagged.getMessage());
        // A tag naming a different layout is rejected with IllegalArgumentException, in both
        // directions.
        plain.setTag("layout/activity_douaa_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, plain, R.layout.activity_pdf_viewer));
        plain.setTag("layout/activity_pdf_viewer_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, plain, R.layout.activity_douaa));

        // Really inflated layouts carry the expected tags, so the mapper returns the matching
        // binding class, and pdfView is bound to the inflated view with that id.
        LayoutInflater inflater = LayoutInflater.from(app());
        View douaa = inflater.inflate(R.layout.activity_douaa, null);
        assertTrue(mapper.getDataBinder(null, douaa, R.layout.activity_douaa) instanceof DouaaActivityBindingImpl);
        View pdf = inflater.inflate(R.layout.activity_pdf_viewer, null);
        PdfViewBindingImpl pdfBinding = (PdfViewBindingImpl) mapper.getDataBinder(null, pdf, R.layout.activity_pdf_viewer);
        assertEquals(pdf.findViewById(R.id.pdf_view), pdfBinding.pdfView);

        // The array overload returns null for a null or empty array and throws for an untagged
        // view.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.activity_douaa));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_douaa));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {new View(app())}, R.layout.activity_douaa));
    }

    @Test
    public void prefsHelperStoresCounterAndReadsLocation() {
        // The counter is stored as the given string under value in the Counter preferences.
        PrefsHelper prefs = PrefsHelper.instance;
        prefs.saveCounter("33");
        assertEquals("33", app().getSharedPreferences("Counter", 0).getString("value", null));

        SharedPreferences location = app().getSharedPreferences("Location", 0);
        // A missing or empty location string reads as 0, and a stored string parses exactly, sign
        // included; the delta of 0 makes each comparison exact.
        assertEquals(0, prefs.getLongitude(), 0);
        assertEquals(0, prefs.getLatitude(), 0);
        location.edit().putString("longtitude", "").putString("latitude", "").commit();
        assertEquals(0, prefs.getLongitude(), 0);
        assertEquals(0, prefs.getLatitude(), 0);
        location.edit().putString("longtitude", "31.2357").putString("latitude", "-30.0444").commit();
        assertEquals(31.2357, prefs.getLongitude(), 0);
        assertEquals(-30.0444, prefs.getLatitude(), 0);
    }

    @Test
    public void commonHelperKeepsItsStatedRules() throws Exception {
        // These results are pinned; the negative input checks that the sign comes through, and a
        // null argument to lengthWithOffset yields 6 instead of throwing.
        assertEquals(11, CommonHelper.scaleAndOffset(7, 3, 2, 1));
        assertEquals(-3, CommonHelper.scaleAndOffset(-7, 1, 2, 0));
        assertEquals(6, CommonHelper.lengthWithOffset(null, 2));
        assertEquals(">String-String+", CommonHelper.appendSimpleNames(String.class, new StringBuilder(">"), "-", "+"));

        RecyclerView list = new RecyclerView(app());
        list.setAdapter(new NamesAdapter(app()));
        list.setLayoutManager(new LinearLayoutManager(app()));
        // exceptionLabel is not public, so reflection reaches it; the helper must append exactly
        // that label after the existing x.
        Method label = RecyclerView.class.getDeclaredMethod("exceptionLabel");
        label.setAccessible(true);
        assertEquals("x" + label.invoke(list), CommonHelper.appendViewText(list, new StringBuilder("x")));
    }

    @Test
    public void prayerTimesMatchAdhan() {
        // Each of these parameter sets changes one rule from its method's defaults: the
        // seventh-of-the-night high-latitude rule with isha adjusted by 3 minutes, Hanafi asr, and
        // the twilight-angle rule.
        CalculationParameters seventh = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        seventh.highLatitudeRule = HighLatitudeRule.SEVENTH_OF_THE_NIGHT;
        seventh.adjustments.isha = 3;
        CalculationParameters hanafi = CalculationMethod.UMM_AL_QURA.getParameters();
        hanafi.madhab = Madhab.HANAFI;
        CalculationParameters twilight = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
        twilight.highLatitudeRule = HighLatitudeRule.TWILIGHT_ANGLE;

        // The cases span both hemispheres, Mecca, and high-latitude summer in Oslo and London,
        // where the high-latitude rules decide fajr and isha.
        assertSameTimes(30.0444, 31.2357, 2024, 3, 15, CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters());
        assertSameTimes(59.9139, 10.7522, 2024, 6, 21, CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters());
        assertSameTimes(-33.8688, 151.2093, 2023, 5, 20, CalculationMethod.MOON_SIGHTING_COMMITTEE.getParameters());
        assertSameTimes(21.4225, 39.8262, 2024, 8, 1, hanafi);
        assertSameTimes(51.5074, -0.1278, 2024, 6, 21, seventh);
        assertSameTimes(51.5074, -0.1278, 2024, 6, 21, twilight);
    }

    @Test
    public void prayerTimesAreAllNullWithoutSunriseOrSunset() {
        // At about 69.6 degrees north, the June and December days used here have no sunrise or no
        // sunset, so all six times must be null instead of a wrong instant.
        for (int month : new int[] {6, 12}) {
            PrayerTimes times = new PrayerTimes(new c_2(69.6492, 18.9553), new d.b.a.h.a_2(2024, month, 21),
                    new b_2(CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters()));
            assertEquals(Arrays.asList(null, null, null, null, null, null), Arrays.asList(times(times)));
        }
    }

    @Test
    public void outcomeSourceText() {
        assertEquals("OSOutcomeSource{directBody=null, indirectBody=null}", new OutcomeSource(null, null).toString());
    }

    /**
     * The order matches the expected array in assertSameTimes: fajr, sunrise, dhuhr, asr, maghrib,
     * isha.
     */
    static Date[] times(PrayerTimes t) {
        return new Date[] {t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha};
    }

    static void assertSameTimes(double lat, double lon, int year, int month, int day, CalculationParameters params) {
        // adhan gives the reference instants, and d.b.a.PrayerTimes is built from the same
        // latitude, longitude, date and parameters.
        com.batoulapps.adhan.PrayerTimes want = new com.batoulapps.adhan.PrayerTimes(new Coordinates(lat, lon),
                new DateComponents(year, month, day), params);
        Date[] got = times(new PrayerTimes(new c_2(lat, lon), new d.b.a.h.a_2(year, month, day), new b_2(params)));
        Date[] expected = {want.fajr, want.sunrise, want.dhuhr, want.asr, want.maghrib, want.isha};
        for (int i = 0; i < 6; i++) {
            // A null expected time would let null equal null and hide a mismatch, so every case
            // must produce all six times.
            assertNotNull(expected[i]);
            // Both sides are cut to whole seconds, and the message names the latitude, the month
            // and the time's index, so a failure points at its case.
            assertEquals(lat + " " + month + " #" + i, expected[i].getTime() / 1000, got[i].getTime() / 1000);
        }
    }
}
