/*
 * Builds the screen of azkar categories. It inflates fragment_azkar, binds three card layouts, and
 * gives each the same three child views a title string, a header background and an icon. It then
 * attaches a category click listener that receives this fragment. The three blocks differ only in
 * string, drawable and listener class. So every card layout must contain title_text_view,
 * title_header_text_view and image_view, or findViewById returns null and the setter throws.
 */
package com.galsaro.azkar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import azkar.ui.fragments.BaseAzkarFragment;
import azkar.ui.fragments.FirstCategoryClickListener;
import azkar.ui.fragments.SecondCategoryClickListener;
import azkar.ui.fragments.ThirdCategoryClickListener;

import com.galsaro.azkar.R;

public class AzkarFragment extends BaseAzkarFragment {
    @BindView(R.id.azkar_sabah_layout) public View azkarSabahLayout;
    @BindView(R.id.azkar_massa_layout) public View azkarMassaLayout;
    @BindView(R.id.azkar_post_prayer_layout) public View azkarPostPrayerLayout;
    public static AzkarFragment instance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the container for layout parameters only; the fragment's host
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_azkar, container, false);
        // Binding must follow inflation, because the three card fields are looked up in this view
        // and stay null until then.
        ButterKnife.bind(this, view);

        // set the first azkar data
        ((TextView) azkarSabahLayout.findViewById(R.id.title_text_view))
                .setText(getResources().getString(R.string.azkar_sabah));
        // getActivity() is available here because onCreateView runs while the fragment is
        // attached; the header's background gets a drawable resolved from the activity's context.
        azkarSabahLayout.findViewById(R.id.title_header_text_view)
                .setBackground(getActivity().getDrawable(
                        R.drawable.upper_corners_rounded_with_gold_background));
        ((ImageView) azkarSabahLayout.findViewById(R.id.image_view))
                .setImageResource(R.drawable.ic_sun);
        // Each card gets its own listener class, so which category opens depends on the class, not
        // on any value set on the layout.
        azkarSabahLayout.setOnClickListener(new FirstCategoryClickListener(this));

        // set the second azkar data
        ((TextView) azkarMassaLayout.findViewById(R.id.title_text_view))
                .setText(getResources().getString(R.string.azkar_massa));
        azkarMassaLayout.findViewById(R.id.title_header_text_view)
                .setBackground(getActivity().getDrawable(
                        R.drawable.upper_corners_rounded_with_blue_background));
        ((ImageView) azkarMassaLayout.findViewById(R.id.image_view))
                .setImageResource(R.drawable.ic_moon);
        azkarMassaLayout.setOnClickListener(new SecondCategoryClickListener(this));

        // set the third azkar data
        ((TextView) azkarPostPrayerLayout.findViewById(R.id.title_text_view))
                .setText(getResources().getString(R.string.azkar_post_prayer));
        azkarPostPrayerLayout.findViewById(R.id.title_header_text_view)
                .setBackground(getActivity().getDrawable(
                        R.drawable.upper_corners_rounded_with_dark_purple_background));
        ((ImageView) azkarPostPrayerLayout.findViewById(R.id.image_view))
                .setImageResource(R.drawable.ic_pray);
        azkarPostPrayerLayout.setOnClickListener(new ThirdCategoryClickListener(this));

        return view;
    }
}
