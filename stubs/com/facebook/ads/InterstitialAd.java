package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): a full-screen ad. Nothing is fetched
 * or drawn; loading marks the ad loaded and reports it to the listener set when the report runs,
 * posted to the main looper, so a listener set right after loadAd() hears it.
 */
public class InterstitialAd implements Ad {
    public InterstitialAdListener listener;
    public boolean loaded;

    /**
     * The placement id names nothing here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * An unloaded ad is not shown and gives false; a shown ad has to be loaded again.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        return true;
    }

    /**
     * Drops the ad and its listener, so a load report still pending reaches no one.
     */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
