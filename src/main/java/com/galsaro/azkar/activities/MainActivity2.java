/*
 * Builds a right-to-left home screen with a navigation drawer, today's weekday and dates, a daily
 * douaa card, two banners and buttons that open other activities. onCreate fills the date views
 * from one instant, once through an UmmalquraCalendar and once through the formats' own calendars.
 * It then calls ArabicText.fetch for "Douaa". On success it rewrites the stored douaa rows in one
 * database transaction. Either way it observes the stored douaa whose id equals the Hijri day of
 * month. The hijri date must be computed before the fetch, because the callback reads dayOfMonth
 * as the lookup id.
 */
package com.galsaro.azkar.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.google.android.material.navigation.NavigationView;
import com.galsaro.azkar.R;
import com.galsaro.azkar.helpers.CommonHelper;
import com.galsaro.azkar.models.database.AppDatabase;

import app.callbacks.ResultCallback;
import app.data.model.DailyDouaa;
import app.ui.BaseNavActivity;
import app.utils.ArabicText;
import app.viewmodel.MainViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity2 extends BaseNavActivity implements NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.douaa_layout)
    public CardView douaaLayout;
    @BindView(R.id.douaa_title_text_view)
    public TextView douaaTitleTextView;
    @BindView(R.id.douaa_content_text_view)
    public TextView douaaContentTextView;

    @BindView(R.id.fb_ad_view_layout)
    public LinearLayout fbAdViewLayout;

    @BindView(R.id.fb_ad_view_layout1)
    public LinearLayout fbAdViewLayout1;

    public MainViewModel viewModel;
    /**
     * Hijri day of month (1 to 30), overwritten in onCreate and used as the douaa id, so day 14
     * looks up the douaa with id 14; the 1 only holds until then.
     */
    public int dayOfMonth = 1;

    @BindView(R.id.day_text_view)
    public TextView dayTextView;
    @BindView(R.id.hijri_date_text_view)
    public TextView hijriDateTextView;
    @BindView(R.id.date_text_view)
    public TextView dateTextView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Forces right-to-left layout whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Must follow setContentView, since binding looks views up in the inflated layout and
        // throws for a required id that is missing.
        ButterKnife.bind(this);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        setTitle("");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);
        // If the package info lookup throws, the version label is hidden instead of showing stale
        // or empty text.
        try {
            ((TextView) navigationView.getHeaderView(0).findViewById(R.id.app_version)).setText("v" + this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName);
            navigationView.getHeaderView(0).findViewById(R.id.app_version).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            navigationView.getHeaderView(0).findViewById(R.id.app_version).setVisibility(View.GONE);
        }

        //Date part
        SimpleDateFormat dateFormat = new SimpleDateFormat("y d MMMM EEEE", new Locale("en"));
        // The "M" pattern yields only a month number, which is then parsed as an int.
        SimpleDateFormat monthFormat = new SimpleDateFormat("M", new Locale("ar", "SA"));
        SimpleDateFormat day_format = new SimpleDateFormat("EEEE", new Locale("ar"));
        GregorianCalendar gregorianCalendar = new GregorianCalendar();

        // Set to the current instant, so year, month and day below are Hijri values for now.
        UmmalquraCalendar hijriCalendar = new UmmalquraCalendar();
        hijriCalendar.setTime(gregorianCalendar.getTime());
        int year = hijriCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to hijriMonthName unchanged.
        int month_number = hijriCalendar.get(Calendar.MONTH);
        dayOfMonth = hijriCalendar.get(Calendar.DAY_OF_MONTH);
        String month;

        dateFormat.applyPattern("EEEE");
        // A Date is a bare instant, so the Arabic weekday name is the same in any calendar.
        dayTextView.setText(day_format.format(hijriCalendar.getTime()));
        dayTextView.setPaintFlags(dayTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // For day 14 the result is " 14 ", then the month name and the year, joined by single
        // spaces.
        StringBuilder builder = CommonHelper.concatToBuilder(" " + dayOfMonth, " ");
        month = builder.append(ArabicText.hijriMonthName(month_number)).toString();
        String hijiri_date = month + " " + year;
        // The SimpleDateFormat pattern ignores the UmmalquraCalendar and uses its own calendar, so
        // day and year come from that calendar. '#' is not a pattern letter, so "###" is kept
        // literally as a placeholder for the month.
        dateFormat.applyPattern(" d ### y");
        String format = monthFormat.format(hijriCalendar.getTime());
        // For month 3 the text becomes " 5 ### " plus the year, and ### is replaced by the string
        // toArabicDigits returns for 3.
        format = ArabicText.toArabicDigits(Integer.parseInt(format));
        dateTextView.setText(dateFormat.format(hijriCalendar.getTime()).replace("###", format));
        hijriDateTextView.setText(hijiri_date);


        // Douaa elements
        showProgress();
        ArabicText.fetch("Douaa", new ResultCallback() {
            @Override
            public void onResult(int resultCode, String body) {
                // A nonzero resultCode skips the database update, but the stored rows are still
                // observed below.
                if (resultCode == 0) {
                    // data is available
                    List<DailyDouaa> douaasList = new ArrayList<>();
                    // One transaction, so a malformed row leaves the stored douaas as they were.
                    AppDatabase.instance.beginTransaction();
                    try {
                        JSONObject o = new JSONObject(body);
                        JSONArray values = o.getJSONArray("values");
                        // A response holding only the header row leaves the table as it is.
                        if (values.length() > 1) {  // list should only be removed if data is available to add
                            AppDatabase.instance.dailyDouaaDao().deleteAll();
                        }
                        // row 0 is skipped
                        for (int i = 1; i < values.length(); i++) {
                            JSONArray data = values.getJSONArray(i);
                            DailyDouaa douaa = new DailyDouaa();
                            // Each row holds id, title, description and an active flag. Any flag
                            // of zero or less marks the douaa inactive. A missing or non-numeric
                            // column throws JSONException.
                            douaa.id = data.getLong(0);
                            douaa.title = data.getString(1);
                            douaa.description = data.getString(2);
                            douaa.isActive = data.getInt(3) > 0;

                            AppDatabase.instance.dailyDouaaDao().insert(douaa);
                            douaasList.add(douaa);
                        }
                        AppDatabase.instance.setTransactionSuccessful();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when parsing throws. Without setTransactionSuccessful, the
                        // delete and inserts are rolled back.
                        AppDatabase.instance.endTransaction();
                    }
                }

                // Registered after the transaction ends, so it sees the new rows. It is bound to
                // this activity's lifecycle and fires again whenever that row changes.
                viewModel.getDouaaById(dayOfMonth).observe(MainActivity2.this, this::showDouaaIfSelected);
                // Runs on success and failure alike, balancing the showProgress call made before
                // the fetch.
                dismissProgress();
            }

            public void showDouaaIfSelected(DailyDouaa douaa) {
                // A day with no stored row, or with an inactive one, never makes the card visible
                // from here.
                if (douaa != null && douaa.isActive) {
                    showDouaa(douaa);
                }
            }
        });

        // Banner Ads
        loadTopBanner(fbAdViewLayout);
        loadBottomBanner(fbAdViewLayout1);
    }

    /**
     * This is the only place where the douaa card is made visible.
     */
    private void showDouaa(DailyDouaa douaa) {
        douaaLayout.setVisibility(View.VISIBLE);
        douaaTitleTextView.setText(douaa.title);
        douaaContentTextView.setText(douaa.description);
    }

    /**
     * The generated binding calls these handlers from a DebouncedClickListener, not directly from
     * the view.
     */
    @OnClick(R.id.miladi_to_hijri_button)
    public void hijriButtonClLicked() {
        CommonHelper.launchActivity(this, HijriActivity.class);
    }

    @OnClick(R.id.azkar_button)
    public void azkarButtonClLicked() {
        CommonHelper.launchActivity(this, AllAzkarActivity.class);
    }

    @OnClick(R.id.prayer_time_button)
    public void prayerTimeButtonClicked() {
        CommonHelper.launchActivity(this, PrayerActivity.class);
    }

    @OnClick(R.id.names_button)
    public void namesButtonClicked() {
        CommonHelper.launchActivity(this, NamesAllahActivity.class);
    }

    @OnClick(R.id.tasbeh_button)
    public void tasbehButtonClicked() {
        CommonHelper.launchActivity(this, TasbehActivity.class);
    }

    @OnClick(R.id.compass_button)
    public void compassButtonClicked() {
        CommonHelper.launchActivity(this, QiblaActivity.class);
    }

    @OnClick(R.id.douaa_button)
    public void douaaButtonClicked() {
        CommonHelper.launchActivity(this, DouaaActivity.class);
    }


    /**
     * Every drawer item only closes the drawer. Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * An open drawer takes the back press first; otherwise it goes to the dispatcher.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
