package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): what an ad reports to its listener.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
