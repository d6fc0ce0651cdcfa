package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): a banner, an empty view as wide as it
 * is let be and 50dp high, as a BANNER_HEIGHT_50 banner is. Loading
 * reports onAdLoaded to the listener set when the report runs, posted to the main looper, so a
 * listener set right after loadAd() hears it.
 */
public class AdView extends View implements Ad {
    public AdListener listener;

    /**
     * The placement id and size name nothing here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(50 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Drops the listener, so a load report still pending reaches no one.
     */
    public void destroy() {
        listener = null;
    }
}
