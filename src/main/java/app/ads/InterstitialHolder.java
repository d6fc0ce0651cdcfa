/*
 * Keeps one interstitial ad in a public field, reachable through a static instance.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;

public class InterstitialHolder {

    public static InterstitialHolder instance;

    public InterstitialAd ad;

}
