/*
 * Click handler that opens AzkarActivity from the given AzkarFragment and passes 3 under the extra
 * key "category".
 */
package azkar.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.galsaro.azkar.activities.AzkarActivity;
import com.galsaro.azkar.fragments.AzkarFragment;

import azkar.ui.listeners.AppClickListener;

public class ThirdCategoryClickListener extends AppClickListener {
    public final AzkarFragment fragment;

    public ThirdCategoryClickListener(com.galsaro.azkar.fragments.AzkarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), AzkarActivity.class);
        // The sibling listeners differ only in this value, 1 and 2.
        intent.putExtra("category", 3);
        fragment.startActivity(intent);
    }
}
