/*
 * Abstract binding base for a layout with a single PDFView, exposed as a final public field taken
 * from the view the subclass passes in.
 */
package azkar.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding extends ViewDataBinding {
	@NonNull
	public final PDFView pdfView;

	public PdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, PDFView pdfView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pdfView = pdfView;
	}
}
