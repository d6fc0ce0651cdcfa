/*
 * Sets NamesViewHolder.nameTv to the required TextView with id name under the source view; unbind
 * clears nothing.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class NamesViewHolder_ViewBinding implements Unbinder {

    public NamesViewHolder_ViewBinding(NamesViewHolder target, View source) {
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name, "field \'nameTv\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
