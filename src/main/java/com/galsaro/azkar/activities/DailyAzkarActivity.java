/*
 * Steps through a category's azkar one at a time in a horizontal list, with a repeat counter and a
 * bookmark. onCreate loads the list through the view model and restores count and index from the
 * "Bookmark" preferences when they belong to this category. DailyAzkarActivity_ViewBinding handles
 * the taps: it advances index and count and writes the same preferences back, sharing these public
 * fields.
 */
package com.galsaro.azkar.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

import azkar.ui.adapters.HorizontalAzkarAdapter;
import app.data.model.Zekr;
import app.ads.PrefsHelper;
import app.ui.BaseNavActivity;
import app.ui.DailyAzkarLayoutManager;
import modules.azkar.app.viewmodels.AzkarViewModel;

import java.util.List;

public class DailyAzkarActivity extends BaseNavActivity {

  public AzkarViewModel viewModel;

  public HorizontalAzkarAdapter adapter;

  @BindView(R.id.fb_ad_view_layout)
  public LinearLayout fbAdViewLayout;

  @BindView(R.id.azkar_list)
  public RecyclerView azkarList;

  @BindView(R.id.plus_one_button)
  public Button plusOneButton;

  @BindView(R.id.count_value)
  public TextView countValue;

  @BindView(R.id.bookmark_icon)
  public ImageView bookmarkIcon;

  /**
   * Kept in step with the adapter by updateList and read by the plus-one handler for the current
   * repeat target.
   */
  public List<Zekr> items;
  public int category;
  public int count = 0;
  /**
   * Position of the current zekr in items, and the target for scrolling when the list is restored.
   */
  public int index = 0;
  public boolean bookmarked = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_daily_azkar);
    viewModel = new ViewModelProvider(this).get(AzkarViewModel.class);
    ButterKnife.bind(this);

    setToolbarTitle("");

    category = getIntent().getIntExtra("category", 1);
    azkarList.setHasFixedSize(true);

    LinearLayoutManager layoutManager = new DailyAzkarLayoutManager(this, this);
    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
    layoutManager.setRecycleChildrenOnDetach(true);
    azkarList.setLayoutManager(layoutManager);
    adapter = new HorizontalAzkarAdapter(this);
    // The stable-ID flag is set before setAdapter, while the adapter has no observers yet.
    adapter.setHasStableIds(true);
    azkarList.setAdapter(adapter);
    viewModel.azkarByCategory(category).observe(this, this::updateList);

    // Restore the saved position only when the bookmark belongs to this category
    SharedPreferences preferences = PrefsHelper.context.getSharedPreferences("Bookmark", 0);
    // Absent keys yield 0 or false, so with nothing saved savedCategory is 0, which matches none
    // of the categories 1 to 3 that the shown screens pass.
    int savedCategory = preferences.contains("category") ? preferences.getInt("category", 1) : 0;
    int savedCount = preferences.contains("count") ? preferences.getInt("count", 1) : 0;
    int savedIndex = preferences.contains("index") ? preferences.getInt("index", 1) : 0;
    boolean savedBookmark = preferences.contains("bookmark") ? preferences.getBoolean("bookmark", false) : false;
    bookmarked = false;
    // Example: saved category 2, count 1, index 4, bookmark true. Opening category 2 restores
    // count 1 and index 4, while opening category 1 keeps both at 0 and shows the empty icon.
    if (savedCategory == category) {
      bookmarked = savedBookmark;
    }
    if (bookmarked) {
      bookmarkIcon.setImageResource(R.drawable.ic_bookmark);
      count = savedCount; index = savedIndex;
      countValue.setText(count + "");
      azkarList.scrollToPosition(index);
    } else {
      bookmarkIcon.setImageResource(R.drawable.ic_empty_bookmark);
    }

    loadTopBanner(fbAdViewLayout);
  }

  public void updateList(List<Zekr> zekrs) {

    // Stored even when null, so items always mirrors the last emission.
    items = zekrs;

    if (zekrs != null) {
      adapter.zekrs = zekrs;
      adapter.notifyDataSetChanged();
      // the list arrives after the first layout, which drops a scroll asked for in onCreate
      azkarList.scrollToPosition(index);
    }
  }

}
