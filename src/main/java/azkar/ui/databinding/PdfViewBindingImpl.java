/*
 * Concrete binding for the PDF screen. It finds the PDFView by id in slot 1 and the root layout in
 * slot 0, tags the root with this binding and schedules one rebind. With nothing to bind,
 * executeBindings only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package azkar.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsaro.azkar.R;

public class PdfViewBindingImpl extends PdfViewBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the PDFView; slot 0 is filled by the root layout.
        sViewsWithIds.put(R.id.pdf_view, 1);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;
    public PdfViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The static mapViews runs before the super constructor, which needs the mapped PDFView.
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }
    private PdfViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.barteksc.pdfviewer.PDFView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag is cleared once the view has been found.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        // schedules the first binding pass
        requestRebind();
    }

    // collects the layout's views into an array indexed as in sViewsWithIds
    private static Object[] mapViews(DataBindingComponent bindingComponent, View root) {
        // Two slots cover the root at 0 and the PDFView at 1.
        Object[] bindings = new Object[2];
        ViewDataBinding.mapBindings(bindingComponent, root, bindings, sViewsWithIds, true);
        return bindings;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to apply, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
