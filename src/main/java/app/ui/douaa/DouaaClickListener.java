/*
 * Handles button clicks by the id given at construction. Id 1 opens PdfViewerActivity with
 * "100_duaa.pdf" and the text of readPdf1Btn as the title. Id 2 opens it with "duaa.pdf" and the
 * text of readPdf2Btn. Any other id does nothing.
 */
package app.ui.douaa;

import android.content.Intent;
import android.view.View;

import com.galsaro.azkar.activities.DouaaActivity;
import com.galsaro.azkar.activities.PdfViewerActivity;

import azkar.ui.databinding.DouaaActivityBinding;
import azkar.ui.databinding.DouaaActivityBindingImpl;

public final class DouaaClickListener implements View.OnClickListener {
    public final DouaaListener listener;

    // callback methodId
    public final int id;

    public interface DouaaListener {
    }

    public DouaaClickListener(DouaaListener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(View caller) {
        // The listener must be a DouaaActivityBindingImpl, or this cast throws ClassCastException.
        DouaaActivityBinding binding = (DouaaActivityBindingImpl) this.listener;
        if (id == 1) {
            DouaaActivity activity = binding.mActivity;
            // If the binding has no activity yet, the click is ignored.
            if (activity != null) {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("fileName", "100_duaa.pdf");
                // The title is read from the button when it is clicked, so it matches whatever the
                // button shows at that moment.
                intent.putExtra("title", activity.binding.readPdf1Btn.getText().toString());
                activity.startActivity(intent);
            }
        } else if (id == 2) {
            DouaaActivity activity = binding.mActivity;
            if (activity != null) {
                Intent intent = new Intent(activity, PdfViewerActivity.class);
                intent.putExtra("fileName", "duaa.pdf");
                intent.putExtra("title", activity.binding.readPdf2Btn.getText().toString());
                activity.startActivity(intent);
            }
        }
    }


}
