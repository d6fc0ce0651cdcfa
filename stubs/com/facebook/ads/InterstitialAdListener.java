package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): an interstitial's listener, which also
 * hears when the ad is displayed and dismissed.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
