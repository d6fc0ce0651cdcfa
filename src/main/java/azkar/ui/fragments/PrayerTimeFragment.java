/*
 * Shows the fragment_prayer_time layout and has no logic of its own. Its static instance field is
 * filled by AzkarPagerAdapter on first request.
 */
package azkar.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galsaro.azkar.R;

public class PrayerTimeFragment extends BaseAzkarFragment {

    public PrayerTimeFragment() {
        // Required empty public constructor
    }

    /**
     * Stays null until AzkarPagerAdapter creates the fragment. Being static, it outlives the pager
     * that used it.
     */
    public static PrayerTimeFragment instance = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_prayer_time, container, false);
    }
}
