/*
 * Row holder exposing one TextView, bound by ButterKnife from the given view at construction.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsaro.azkar.R;

public class NamesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name) public TextView nameTv;

    public NamesViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }


}
