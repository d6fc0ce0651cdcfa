/*
 * Launches the app's screens on Robolectric and checks what each one does on taps. It covers the
 * tasbeh counter and its Counter preference, the douaa cards that open PdfViewerActivity with a
 * file name and title, the PDF viewer itself, the list of names, and MainActivity's bottom
 * navigation and pager. The static helpers read views by id and idle the main looper after clicks,
 * so posted work has run before assertions.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galsaro.azkar.activities.AzkarActivity;
import com.galsaro.azkar.activities.DouaaActivity;
import com.galsaro.azkar.activities.MainActivity;
import com.galsaro.azkar.activities.NamesAllahActivity;
import com.galsaro.azkar.activities.PdfViewerActivity;
import com.galsaro.azkar.activities.TasbehActivity;
import com.galsaro.azkar.fragments.AzkarFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;

import java.io.UncheckedIOException;

import azkar.ui.databinding.DouaaActivityBindingImpl;
import azkar.ui.fragments.PrayerTimeFragment;

public class ScreensTest extends AppTestCase {

    @After
    public void resetFragments() {
        // AzkarFragment and PrayerTimeFragment keep a static instance that outlives an activity,
        // so both are cleared after each test to keep one test's fragment out of the next.
        AzkarFragment.instance = null;
        PrayerTimeFragment.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String title(AppCompatActivity activity) {
        // The title sits on the action bar's custom view, not in the activity's own layout.
        return ((TextView) activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text_view)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String count(TasbehActivity activity) {
        return activity.countValue.getText().toString();
    }

    String stored() {
        // Returns null when no count has been stored.
        return app().getSharedPreferences("Counter", 0).getString("value", null);
    }

    @Test
    public void tasbehCountsSavesAndCloses() {
        TasbehActivity tasbeh = Robolectric.buildActivity(TasbehActivity.class).setup().get();
        assertEquals("0", count(tasbeh));
        click(tasbeh, R.id.plus_one_button);
        click(tasbeh, R.id.plus_one_button);
        assertEquals("2", count(tasbeh));

        // Save stores the current count as a string and closes the screen.
        click(tasbeh, R.id.save_button);
        assertEquals("2", stored());
        assertTrue(tasbeh.isFinishing());
    }

    @Test
    public void tasbehStoresOnResetAndBackAndRestores() {
        TasbehActivity tasbeh = Robolectric.buildActivity(TasbehActivity.class).setup().get();
        click(tasbeh, R.id.plus_one_button);
        // The back button sits in the action bar's custom view; leaving this way also stores the
        // count and closes the screen.
        tasbeh.getSupportActionBar().getCustomView().findViewById(R.id.back_button).performClick();
        assertEquals("1", stored());
        assertTrue(tasbeh.isFinishing());

        // A new screen restores the stored count and keeps counting from it.
        tasbeh = Robolectric.buildActivity(TasbehActivity.class).setup().get();
        assertEquals("1", count(tasbeh));
        click(tasbeh, R.id.plus_one_button);
        assertEquals("2", count(tasbeh));
        // Reset zeroes both the display and the stored value but leaves the screen open, so the
        // next screen starts at 0.
        click(tasbeh, R.id.reset_button);
        assertEquals("0", count(tasbeh));
        assertEquals("0", stored());
        assertFalse(tasbeh.isFinishing());

        assertEquals("0", count(Robolectric.buildActivity(TasbehActivity.class).setup().get()));
    }

    @Test
    public void douaaCardsOpenTheirPdfs() {
        DouaaActivity douaa = Robolectric.buildActivity(DouaaActivity.class).setup().get();
        // Idling lets layout finish before visibility is measured.
        idle();
        DouaaActivityBindingImpl binding = (DouaaActivityBindingImpl) douaa.binding;
        assertTrue(binding.pdf1Card.getGlobalVisibleRect(new Rect())); // not pushed off by the banner

        binding.pdf1Card.performClick();
        // Each card starts PdfViewerActivity with its asset file name, and with its button's text
        // as the title.
        Intent first = nextStarted();
        assertEquals(PdfViewerActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("100_duaa.pdf", first.getStringExtra("fileName"));
        assertEquals(text(douaa, R.id.read_pdf1_btn), first.getStringExtra("title"));

        binding.pdf2Card.performClick();
        Intent second = nextStarted();
        assertEquals("duaa.pdf", second.getStringExtra("fileName"));
        assertEquals(text(douaa, R.id.read_pdf2_btn), second.getStringExtra("title"));

        // The viewer takes its action-bar title from the intent's title extra and attaches its pdf
        // view.
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, second).setup().get();
        assertEquals(text(douaa, R.id.read_pdf2_btn), title(viewer));
        assertNotNull(viewer.binding.pdfView);
        assertTrue(Robolectric.buildActivity(PdfViewerActivity.class, first).setup().get().binding.pdfView.isAttachedToWindow());

        // This is the same intent with a file name that has no asset, and setup throws
        // UncheckedIOException.
        Intent missing = new Intent(first).putExtra("fileName", "missing.pdf");
        assertThrows(UncheckedIOException.class, () -> Robolectric.buildActivity(PdfViewerActivity.class, missing).setup());
    }

    @Test
    public void namesListShowsOneRowPerName() {
        NamesAllahActivity names = Robolectric.buildActivity(NamesAllahActivity.class).setup().get();
        // Idling lets the RecyclerView lay out, so position 1 has a view holder to read.
        idle();
        String[] all = names.getResources().getStringArray(R.array.allah_names);
        RecyclerView list = names.findViewById(R.id.names_list);
        // There is one row per entry in allah_names, and row 1 shows entry 1.
        assertEquals(all.length, list.getAdapter().getItemCount());
        TextView row = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.name);
        assertEquals(all[1], row.getText().toString());
    }

    @Test
    public void mainNavigatesAndPagesAzkarThenPrayerTimes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // Each menu item can be selected and stays selected.
        for (int id : new int[] {R.id.navigation_dashboard, R.id.navigation_notifications, R.id.navigation_home}) {
            nav.setSelectedItemId(id);
            assertEquals(id, nav.getSelectedItemId());
        }
        // An id that is not a menu item is refused.
        assertFalse(main.navListener.onNavigationItemSelected(new RoboMenuItem(R.id.view_pager)));

        // The pager opens on AzkarFragment, which is marked visible to the user.
        assertEquals(0, main.viewPager.getCurrentItem());
        AzkarFragment azkar = (AzkarFragment) main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(azkar.getUserVisibleHint());
        View[] cards = {azkar.azkarSabahLayout, azkar.azkarMassaLayout, azkar.azkarPostPrayerLayout};
        // In array order, the three cards open AzkarActivity with category extras 1, 2 and 3; the
        // read defaults to 0, so a missing extra would fail.
        for (int i = 0; i < 3; i++) {
            cards[i].performClick();
            Intent started = nextStarted();
            assertEquals(AzkarActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("category", 0));
        }

        // Paging to 1 creates PrayerTimeFragment, which sets the static instance and has a view
        // once the looper is idled.
        main.viewPager.setCurrentItem(1);
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().get(1) instanceof PrayerTimeFragment);
        assertTrue(PrayerTimeFragment.instance.getUserVisibleHint());
        assertNotNull(PrayerTimeFragment.instance.getView());
    }
}
