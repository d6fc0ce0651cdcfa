/*
 * Fragment base that PrayerTimeFragment extends. Its onCreate only forwards to Fragment and adds
 * no state.
 */
package azkar.ui.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseAzkarFragment extends Fragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
