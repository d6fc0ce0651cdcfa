/*
 * Abstract data-binding base for the douaa screen. It keeps the ad container and the two read
 * buttons as public fields, and it declares setActivity so a subclass can store the activity and
 * schedule a rebind.
 */
package azkar.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galsaro.azkar.activities.DouaaActivity;

public abstract class DouaaActivityBinding extends ViewDataBinding {
	@Nullable
	public final LinearLayout fbAdViewLayout1;

	@NonNull
	public final TextView readPdf1Btn;

	@NonNull
	public final TextView readPdf2Btn;

	/**
	 * Set by the subclass in setActivity; null until then.
	 */
	public DouaaActivity mActivity;

	/**
	 * The subclass passes these views out of its mapped view array. Only the ad container and the
	 * two buttons are kept here.
	 */
	public DouaaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout fbAdViewLayout1, ImageView pdf1Image, ConstraintLayout pdf1Layout, ImageView pdf2Image, ConstraintLayout pdf2Layout, TextView readPdf1Btn, TextView readPdf2Btn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.fbAdViewLayout1 = fbAdViewLayout1;
		this.readPdf1Btn = readPdf1Btn;
		this.readPdf2Btn = readPdf2Btn;
	}

	public abstract void setActivity(@Nullable DouaaActivity activity);
}
