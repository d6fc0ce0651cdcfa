/*
 * Row holder with a content TextView and a repeat TextView, filled by ButterKnife.bind from the
 * row view when the holder is built.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

public class HorizontalAzkarViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.zekr_content) public TextView zekrContent;
    @BindView(R.id.zekr_repeat) public TextView zekrRepeat;

    public HorizontalAzkarViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
