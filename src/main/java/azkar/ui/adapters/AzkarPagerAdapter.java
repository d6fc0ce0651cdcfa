/*
 * Supplies the two pages of a ViewPager from static instance fields on each fragment class. The
 * same fragment object is therefore handed out by every adapter until something resets that field.
 */
package azkar.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import azkar.ui.fragments.PrayerTimeFragment;
import com.galsaro.azkar.fragments.AzkarFragment;

/**
 * Pages AzkarFragment (position 0) and PrayerTimeFragment (1), each created on first use.
 */
public class AzkarPagerAdapter extends FragmentPagerAdapter {
    public AzkarPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the prayer-time page; getCount keeps positions to 0 and
        // 1.
        if (position == 0) {
            if (AzkarFragment.instance == null) {
                AzkarFragment.instance = new AzkarFragment();
            }
            return AzkarFragment.instance;
        }
        if (PrayerTimeFragment.instance == null) {
            PrayerTimeFragment.instance = new PrayerTimeFragment();
        }
        return PrayerTimeFragment.instance;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
