/*
 * Holds four TextViews of one RecyclerView row. ButterKnife.bind in the constructor fills the
 * annotated fields from the row view by id, so they are set as soon as the holder exists.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

public class AzkarViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.zekr_content) public TextView zekrContent;
    @BindView(R.id.zekr_bless) public TextView zekrBless;
    @BindView(R.id.repeat_value) public TextView repeatValue;
    @BindView(R.id.repeat_text) public TextView repeatText;

    public AzkarViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
