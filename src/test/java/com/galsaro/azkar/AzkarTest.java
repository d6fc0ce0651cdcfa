/*
 * Drives the azkar screens on a real Room database. store inserts Zekr rows through the DAO's
 * insertion adapter, storedRows reads them back as id:category:zekr:bless strings, and category
 * builds an intent carrying the category extra. The tests cover the sheet download that replaces
 * stored rows, the no-internet dialog, the category list and its repeat word, the counter that
 * advances after 500 ms, bookmarks in the Bookmark preferences, and resuming a bookmark of the
 * same category. click performs a click and then drains the main looper, so posted work has run
 * before the caller asserts.
 */
package com.galsaro.azkar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsaro.azkar.activities.AllAzkarActivity;
import com.galsaro.azkar.activities.AzkarActivity;
import com.galsaro.azkar.activities.DailyAzkarActivity;
import com.galsaro.azkar.viewHolders.AzkarViewHolder;
import com.galsaro.azkar.viewHolders.HorizontalAzkarViewHolder;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.data.dao.ZekrDaoImpl;
import app.data.model.Zekr;
import azkar.ui.adapters.AzkarAdapter;
import azkar.ui.adapters.HorizontalAzkarAdapter;

public class AzkarTest extends AppTestCase {
    /**
     * Header row of a served Zekr sheet; the first test expects only the rows after it to be
     * stored.
     */
    static final String HEADER = "[\"id\",\"category\",\"title\",\"zekr\",\"repeat\",\"bless\"]";

    /** Stores Zekr rows given as JSON arrays [id, category, categoryTitle, zekr, repeat(, bless)]. */
    static void store(String rows) throws Exception {
        // Cast to the DAO's implementation class to use its database and insertion adapter fields
        // directly.
        ZekrDaoImpl dao = (ZekrDaoImpl) database().zekrDao();
        JSONArray values = new JSONArray("[" + rows + "]");
        for (int i = 0; i < values.length(); i++) {
            JSONArray row = values.getJSONArray(i);
            Zekr zekr = new Zekr();
            zekr.id = row.getLong(0);
            zekr.category = row.getInt(1);
            zekr.categoryTitle = row.getString(2);
            zekr.zekr = row.getString(3);
            zekr.repeat = row.getInt(4);
            // optString gives an empty bless when a row has only five values, as the row
            // [99,1,"old","old",1] does.
            zekr.bless = row.optString(5, "");
            // Each insert gets its own transaction, which endTransaction commits after
            // setTransactionSuccessful; DatabaseTest relies on such a write reaching an open
            // LiveData observer.
            dao.__db.beginTransaction();
            dao.__insertionAdapterOfZekr.insert(zekr);
            dao.__db.setTransactionSuccessful();
            dao.__db.endTransaction();
        }
    }

    /** "id:category:zekr:bless" of every stored row, by id. */
    static List<String> storedRows() {
        List<String> rows = new ArrayList<>();
        // Reads the table directly, so the result does not depend on any DAO query; an empty bless
        // leaves an empty last field, e.g. 1:1:a:.
        try (Cursor c = database().query("SELECT id, category, zekr, bless FROM Zekr ORDER BY id", null)) {
            while (c.moveToNext()) {
                rows.add(c.getLong(0) + ":" + c.getInt(1) + ":" + c.getString(2) + ":" + c.getString(3));
            }
        }
        return rows;
    }

    Intent category(Class<?> cls, int category) {
        return new Intent(app(), cls).putExtra("category", category);
    }

    static void click(View view) {
        view.performClick();
        // Idling runs whatever the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allAzkarReplacesZekrRowsAndCardsOpenCategories() throws Exception {
        // Row 99 is stored before the download; its absence from the awaited list shows the
        // download replaces the rows rather than adding to them.
        store("[99,1,\"old\",\"old\",1]");
        // Row 2 has a sixth value, so its bless is bl; row 1 has none and stores an empty bless.
        serveSheets("Zekr", HEADER + ",[1,1,\"s\",\"a\",3],[2,2,\"m\",\"b\",1,\"bl\"]");
        AllAzkarActivity activity = Robolectric.buildActivity(AllAzkarActivity.class).setup().get();

        // Waits on the table rather than the UI, since the sheet is fetched and stored in the
        // background.
        waitFor(() -> storedRows().equals(Arrays.asList("1:1:a:", "2:2:b:bl")));
        int[] cards = {R.id.azkar_sabah_layout, R.id.azkar_massa_layout, R.id.azkar_post_prayer_layout};
        // The three cards must open AzkarActivity with categories 1, 2 and 3 in this order.
        for (int i = 0; i < 3; i++) {
            click(activity.findViewById(cards[i]));
            Intent started = nextStarted();
            assertEquals(AzkarActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i + 1, started.getIntExtra("category", 0));
        }
        // Opening a category must not finish the list screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void noStoredAzkarShowsNoInternetDialogWhoseOkCloses() throws Exception {
        // No Zekr sheet is served and nothing is stored, so the screen has no azkar to show.
        serveSheets("Douaa", "[\"id\"]");
        AllAzkarActivity activity = Robolectric.buildActivity(AllAzkarActivity.class).setup().get();

        // Waits for a dialog whose layout has the OK view, so the progress dialog shown earlier
        // does not satisfy the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok_text_view) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app().getString(R.string.no_internet),
                ((TextView) dialog.findViewById(R.id.title_text_view)).getText().toString());
        // OK must both finish the activity and dismiss the dialog.
        click(dialog.findViewById(R.id.ok_text_view));
        assertTrue(activity.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void azkarListShowsCategoryAndStartOpensCounter() throws Exception {
        // Two rows of category 2 and one of category 1: only the first two are expected, with a
        // before b.
        store("[1,2,\"m\",\"a\",3,\"bl\"],[2,2,\"m\",\"b\",1],[3,1,\"s\",\"other\",5]");
        AzkarActivity activity = Robolectric.buildActivity(AzkarActivity.class, category(AzkarActivity.class, 2)).setup().get();

        // The title is read from the action bar's custom view.
        TextView title = activity.getSupportActionBar().getCustomView().findViewById(R.id.title_text_view);
        assertEquals(app().getString(R.string.azkar_massa), title.getText().toString());
        // Waiting for exactly two rows also shows that the category 1 row is left out.
        waitFor(() -> activity.azkarList.getChildCount() == 2);
        AzkarViewHolder first = (AzkarViewHolder) activity.azkarList.findViewHolderForAdapterPosition(0);
        AzkarViewHolder second = (AzkarViewHolder) activity.azkarList.findViewHolderForAdapterPosition(1);
        assertEquals("a", first.zekrContent.getText().toString());
        // A non-empty bless is shown and an empty one is GONE; repeat 3 takes the many word and
        // repeat 1 the one word.
        assertEquals(View.VISIBLE, first.zekrBless.getVisibility());
        assertEquals("bl", first.zekrBless.getText().toString());
        assertEquals("3", first.repeatValue.getText().toString());
        assertEquals(app().getString(R.string.many), first.repeatText.getText().toString());
        assertEquals("b", second.zekrContent.getText().toString());
        assertEquals(View.GONE, second.zekrBless.getVisibility());
        assertEquals(app().getString(R.string.one), second.repeatText.getText().toString());

        // Start passes the same category on to DailyAzkarActivity.
        click(activity.findViewById(R.id.start_zekr));
        Intent started = nextStarted();
        assertEquals(DailyAzkarActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("category", 0));
    }

    @Test
    public void repeatWordIsPluralOnlyFrom2To99() {
        // Both adapters are checked at the bounds 1, 2, 99 and 100, where only 2 and 99 take the
        // many word.
        String one = app().getString(R.string.one);
        String many = app().getString(R.string.many);
        FrameLayout parent = new FrameLayout(app());
        int[] repeats = {1, 2, 99, 100};
        String[] words = {one, many, many, one};
        for (int i = 0; i < repeats.length; i++) {
            Zekr zekr = new Zekr();
            zekr.repeat = repeats[i];
            // A fresh adapter per value, bound directly without a RecyclerView, so only
            // onCreateViewHolder and onBindViewHolder run.
            AzkarAdapter list = new AzkarAdapter(app());
            list.zekrs = Arrays.asList(zekr);
            AzkarViewHolder row = (AzkarViewHolder) list.onCreateViewHolder(parent, 0);
            list.onBindViewHolder(row, 0);
            assertEquals(words[i], row.repeatText.getText().toString());
            // The counter adapter gets the same list, so both adapters bind the same Zekr.
            HorizontalAzkarAdapter counter = new HorizontalAzkarAdapter(app());
            counter.zekrs = list.zekrs;
            HorizontalAzkarViewHolder card = (HorizontalAzkarViewHolder) counter.onCreateViewHolder(parent, 0);
            counter.onBindViewHolder(card, 0);
            // The counter card joins number and word with two spaces, e.g. repeat 100 gives "100"
            // then two spaces then the one word.
            assertEquals(repeats[i] + "  " + words[i], card.zekrRepeat.getText().toString());
        }
    }

    @Test
    public void plusOneAdvancesAfter500msAndLastCloses() throws Exception {
        // Row a must be counted twice and row b once.
        store("[1,1,\"s\",\"a\",2],[2,1,\"s\",\"b\",1]");
        DailyAzkarActivity activity = Robolectric.buildActivity(DailyAzkarActivity.class, category(DailyAzkarActivity.class, 1)).setup().get();
        waitFor(() -> activity.items != null && activity.items.size() == 2);
        assertTrue(activity.plusOneButton.getGlobalVisibleRect(new Rect())); // not pushed off by the banner

        // The first press shows a count of 1 and stays on row a.
        click(activity.plusOneButton);
        assertEquals("1", activity.countValue.getText().toString());
        // The second press completes a's repeat of 2: the button is disabled and the index holds
        // at 0 until 500 ms pass.
        click(activity.plusOneButton);
        assertFalse(activity.plusOneButton.isEnabled());
        assertEquals(0, activity.index);
        // After 500 ms the button is enabled again, index 1 is row b, the count resets to 0 and
        // the list has scrolled to position 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(activity.plusOneButton.isEnabled());
        assertEquals(1, activity.index);
        assertEquals("0", activity.countValue.getText().toString());
        assertEquals(1, firstVisible(activity));
        assertFalse(activity.isFinishing());
        // One press completes b's single repeat; being the last row, the activity finishes at
        // once, since click idles without advancing time.
        click(activity.plusOneButton);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookmarkTogglesAndSavesPosition() throws Exception {
        store("[1,1,\"s\",\"a\",3]");
        DailyAzkarActivity activity = Robolectric.buildActivity(DailyAzkarActivity.class, category(DailyAzkarActivity.class, 1)).setup().get();
        waitFor(() -> activity.items != null);
        // Read back from the Bookmark preferences; mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = app().getSharedPreferences("Bookmark", 0);

        // One press before bookmarking, so the saved count is 1 and the index 0 for category 1,
        // and the icon becomes ic_bookmark.
        click(activity.plusOneButton);
        click(activity.bookmarkIcon);
        assertEquals(R.drawable.ic_bookmark, shadowOf(activity.bookmarkIcon.getDrawable()).getCreatedFromResId());
        assertTrue(prefs.getBoolean("bookmark", false));
        assertEquals(1, prefs.getInt("category", 0));
        assertEquals(1, prefs.getInt("count", 0));
        assertEquals(0, prefs.getInt("index", -1));
        // While bookmarked, each further press updates the saved count, here to 2.
        click(activity.plusOneButton);
        assertEquals(2, prefs.getInt("count", 0));
        // A second tap switches back to the empty icon and clears the flag.
        click(activity.bookmarkIcon);
        assertEquals(R.drawable.ic_empty_bookmark, shadowOf(activity.bookmarkIcon.getDrawable()).getCreatedFromResId());
        // The default of true makes this fail if the key were removed instead of set to false.
        assertFalse(prefs.getBoolean("bookmark", true));
    }

    @Test
    public void reopeningResumesOnlyABookmarkOfTheSameCategory() throws Exception {
        // Three rows of category 1 and one of category 2; the bookmark below points at index 2,
        // the third row c.
        store("[1,1,\"s\",\"a\",3],[2,1,\"s\",\"b\",3],[3,1,\"s\",\"c\",3],[4,2,\"m\",\"d\",3]");
        SharedPreferences.Editor prefs = app().getSharedPreferences("Bookmark", 0).edit()
                .putInt("category", 1).putInt("count", 2).putInt("index", 2).putBoolean("bookmark", true);
        // commit writes synchronously, so the screens opened below read these values.
        prefs.commit();

        // As on a device, the first layout comes before Room's query delivers the list.
        List<Runnable> queries = new ArrayList<>();
        // The replacement executor queues Room's disk work instead of running it, so the list
        // stays empty while the screen lays out.
        ArchTaskExecutor.getInstance().setDelegate(new DefaultTaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable runnable) {
                queries.add(runnable);
            }
        });
        DailyAzkarActivity same;
        try {
            same = Robolectric.buildActivity(DailyAzkarActivity.class, category(DailyAzkarActivity.class, 1)).setup().get();
            waitFor(same.azkarList::isLaidOut);
        } finally {
            // Restored in finally even if setup fails, so later tests run Room's queries normally.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
        // Running the queued queries now delivers the list after layout, and the screen must still
        // scroll to the saved index.
        queries.forEach(Runnable::run);
        waitFor(() -> same.azkarList.getChildCount() > 0);
        // Count 2 and index 2 come from the bookmark, and position 2 must be the first visible
        // row.
        assertEquals(2, same.count);
        assertEquals(2, same.index);
        assertEquals("2", same.countValue.getText().toString());
        assertEquals(2, firstVisible(same));

        // A category 1 bookmark is ignored when category 2 is opened.
        DailyAzkarActivity other = Robolectric.buildActivity(DailyAzkarActivity.class, category(DailyAzkarActivity.class, 2)).setup().get();
        assertEquals(0, other.count);
        assertEquals(0, other.index);
        assertFalse(other.bookmarked);

        // With the flag false, category 1 starts from zero even though category, count and index
        // are still saved.
        prefs.putBoolean("bookmark", false).commit();
        DailyAzkarActivity unmarked = Robolectric.buildActivity(DailyAzkarActivity.class, category(DailyAzkarActivity.class, 1)).setup().get();
        assertEquals(0, unmarked.count);
        assertEquals(0, unmarked.index);
    }

    static int firstVisible(DailyAzkarActivity activity) {
        // Idles first so a pending scroll has been applied before the first visible position is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((LinearLayoutManager) activity.azkarList.getLayoutManager()).findFirstVisibleItemPosition();
    }
}
