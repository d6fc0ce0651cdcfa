/*
 * Concrete binding for the douaa screen. It maps the layout's views into an array by id and hands
 * itself to two DouaaClickListener instances, numbered 1 and 2, that serve the two pdf cards. The
 * constructor marks bit 0x2 dirty and requests a rebind. The later executeBindings pass clears all
 * flags and, seeing 0x2, attaches the card listeners. setActivity sets bit 0x1, which
 * executeBindings clears without further action.
 */
package azkar.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsaro.azkar.R;

import app.ui.douaa.DouaaClickListener;

public class DouaaActivityBindingImpl extends DouaaActivityBinding implements DouaaClickListener.DouaaListener {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are not listed; the root and both
     * cards fill them, and the constructor clears their tags after lookup.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdf1_layout, 3);
        sViewsWithIds.put(R.id.pdf1_image, 4);
        sViewsWithIds.put(R.id.read_pdf1_btn, 5);
        sViewsWithIds.put(R.id.pdf2_layout, 6);
        sViewsWithIds.put(R.id.pdf2_image, 7);
        sViewsWithIds.put(R.id.read_pdf2_btn, 8);
        sViewsWithIds.put(R.id.fb_ad_view_layout1, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView pdf1Card;
    @NonNull
    public final androidx.cardview.widget.CardView pdf2Card;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener pdf1ClickListener;

    @Nullable
    public final android.view.View.OnClickListener pdf2ClickListener;
    /**
     * Starts with all bits set until the constructor overwrites it.
     */
    public long mDirtyFlags = -1L;
    public DouaaActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views must be mapped before the super constructor runs, so a static helper builds
        // the array and a private constructor receives it.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    private DouaaActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 9 is the ad layout, 4 and 3 are the first pdf image and
        // layout, 7 and 6 the second, and 5 and 8 the two buttons.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pdf1Card = (androidx.cardview.widget.CardView) bindings[1];
        this.pdf1Card.setTag(null);
        this.pdf2Card = (androidx.cardview.widget.CardView) bindings[2];
        this.pdf2Card.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so the binding can be
        // found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        pdf1ClickListener = new DouaaClickListener(this, 1);
        pdf2ClickListener = new DouaaClickListener(this, 2);
        // Replaces the all-ones start value, so that only the listener bit is pending.
        synchronized(this) {
            // 0x2 is the only bit executeBindings() acts on. It attaches the card click listeners
            // once.
            mDirtyFlags = 0x2L;
        }
        // schedules the first binding pass
        requestRebind();
    }

    // collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 through 9.
        Object[] bindings = new Object[10];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including 0x1 from setActivity, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.galsaro.azkar.activities.DouaaActivity Activity) {
        // The rebind requested below runs executeBindings, which clears bit 0x1 along with the
        // rest.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Flags are copied and reset under the lock, so bits set while this pass runs stay for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Within this class, only the constructor sets 0x2, so the listeners are attached on the
        // first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pdf1Card.setOnClickListener(this.pdf1ClickListener);
            this.pdf2Card.setOnClickListener(this.pdf2ClickListener);
        }
    }
}
