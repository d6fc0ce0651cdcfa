/*
 * Looks up both HorizontalAzkarViewHolder fields by id under the source view and fails with the
 * quoted field name if one is absent or not a TextView. unbind leaves both set.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class HorizontalAzkarViewHolder_ViewBinding implements Unbinder {

    public HorizontalAzkarViewHolder_ViewBinding(HorizontalAzkarViewHolder target, View source) {
        target.zekrContent = Utils.findRequiredViewAsType(source, R.id.zekr_content, "field \'zekrContent\'", TextView.class);
        target.zekrRepeat = Utils.findRequiredViewAsType(source, R.id.zekr_repeat, "field \'zekrRepeat\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
