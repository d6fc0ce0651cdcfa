/*
 * Click handler that opens AzkarActivity from the given AzkarFragment and passes 2 under the extra
 * key "category".
 */
package azkar.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.galsaro.azkar.activities.AzkarActivity;
import com.galsaro.azkar.fragments.AzkarFragment;

import azkar.ui.listeners.AppClickListener;

public class SecondCategoryClickListener extends AppClickListener {
    public final AzkarFragment fragment;

    public SecondCategoryClickListener(com.galsaro.azkar.fragments.AzkarFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), AzkarActivity.class);
        // The sibling listeners differ only in this value, 1 and 3.
        intent.putExtra("category", 2);
        fragment.startActivity(intent);
    }
}
