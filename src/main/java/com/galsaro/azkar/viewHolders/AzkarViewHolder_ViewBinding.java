/*
 * Fills each AzkarViewHolder field with the TextView of the matching id found under the source
 * view. A missing view, or one of another type, throws with the quoted field name in the message.
 * unbind does nothing, so the fields keep their views.
 */
package com.galsaro.azkar.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.galsaro.azkar.R;

public class AzkarViewHolder_ViewBinding implements Unbinder {

    public AzkarViewHolder_ViewBinding(AzkarViewHolder target, View source) {
        target.zekrContent = Utils.findRequiredViewAsType(source, R.id.zekr_content, "field \'zekrContent\'", TextView.class);
        target.zekrBless = Utils.findRequiredViewAsType(source, R.id.zekr_bless, "field \'zekrBless\'", TextView.class);
        target.repeatValue = Utils.findRequiredViewAsType(source, R.id.repeat_value, "field \'repeatValue\'", TextView.class);
        target.repeatText = Utils.findRequiredViewAsType(source, R.id.repeat_text, "field \'repeatText\'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
