/*
 * Shows one category of azkar as a vertical list. The category comes from the intent: it picks the
 * toolbar title and keys the view model query, whose LiveData feeds updateList, which swaps the
 * adapter's list. A tap on the start row, wired in AzkarActivity_ViewBinding, passes the same
 * category on to DailyAzkarActivity.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

import azkar.ui.adapters.AzkarAdapter;
import app.data.model.Zekr;
import app.ui.AzkarAdRunnable;
import app.ui.BaseNavActivity;
import modules.azkar.app.viewmodels.AzkarViewModel;

import java.util.List;

public class AzkarActivity
extends BaseNavActivity {

  public int category;

  public AzkarViewModel viewModel;

  public AzkarAdapter adapter;

  @BindView(R.id.fb_ad_view_layout)
  public LinearLayout fbAdViewLayout;

  @BindView(R.id.azkar_list)
  public RecyclerView azkarList;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_azkar);

    viewModel = new ViewModelProvider(this).get(AzkarViewModel.class);

    ButterKnife.bind(this);

    // Defaults to 1 when the extra is missing; a value outside 1 to 3 leaves the title empty but
    // still drives the query.
    category = getIntent().getIntExtra("category", 1);

    String title = "";

    switch (category) {
      case 1:
        title = getResources().getString(R.string.azkar_sabah);

        break;
      case 2:
        title = getResources().getString(R.string.azkar_massa);

        break;
      case 3:
        title = getResources().getString(R.string.azkar_post_prayer);

        break;

      default:
        break;
    }
    setToolbarTitle(title);

    azkarList.setHasFixedSize(true);
    azkarList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    this.adapter = new AzkarAdapter(this);
    azkarList.setAdapter(adapter);
    viewModel.azkarByCategory(category)
            .observe(this, this::updateList);

    // Posts the ad runnable to run 2000 ms later on the main looper.
    new Handler().postDelayed(new AzkarAdRunnable(AzkarActivity.this), 2000);
  }

  public void updateList(List<Zekr> zekrs) {
    // A null emission is ignored, keeping the previous list on screen.
    if (zekrs != null) {
      adapter.zekrs = zekrs;
      adapter.notifyDataSetChanged();
    }
  }

}
