/*
 * Shows an interstitial ad as soon as it finishes loading, using the ad kept in the
 * InterstitialHolder passed to the constructor. Every other ad event is ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdLoadListener implements InterstitialAdListener {

    public final InterstitialHolder holder;

    public AdLoadListener(InterstitialHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {


    }

    @Override
    public void onAdLoaded(Ad ad) {
        try{
            // The ad shown is holder.ad, not the ad passed in, so show does nothing unless the
            // holder's field has been set.
            if (holder.ad != null) {
                holder.ad.show();
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
