/*
 * Hosts a CustomViewPager filled by AzkarPagerAdapter, plus a bottom navigation bar whose listener
 * accepts three items without changing the page.
 */
package com.galsaro.azkar.activities;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.galsaro.azkar.R;
import com.galsaro.azkar.utils.CustomViewPager;

import azkar.ui.adapters.AzkarPagerAdapter;
import app.ui.BaseNavActivity;

public class MainActivity extends BaseNavActivity {

    @BindView(R.id.view_pager) public CustomViewPager viewPager;

    public AzkarPagerAdapter pagerAdapter;

    /**
     * Returning true lets the bar mark the tapped item as selected; any other id returns false and
     * the selection stays where it was.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = item -> {
        switch (item.getItemId()) {
            case R.id.navigation_home:
            case R.id.navigation_dashboard:
            case R.id.navigation_notifications:
                return true;
            default:
                return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);

        setTitle("");

        ButterKnife.bind(this);

        // The pager adapter uses the activity's support fragment manager, so its pages live as
        // fragments of this activity.
        pagerAdapter = new AzkarPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        navView.setOnNavigationItemSelectedListener(navListener);
    }

}
