package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): a banner, an empty view. Loading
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
