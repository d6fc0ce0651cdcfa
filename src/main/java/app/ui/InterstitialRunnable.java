/*
 * Runnable that shows the shared interstitial if it has finished loading and otherwise starts
 * loading it, creating the InterstitialHolder singleton on first use. It then attaches a new
 * AdLoadListener bound to the holder. The activity passed in is not kept.
 */
package app.ui;

import com.facebook.ads.InterstitialAd;

import app.ads.AdLoadListener;
import app.ads.InterstitialHolder;

public class InterstitialRunnable implements Runnable {
   public InterstitialRunnable(BaseAdActivity activity) {
   }

   public void run() {
      if (InterstitialHolder.instance == null) {
         InterstitialHolder.instance = new InterstitialHolder();
      }

      InterstitialHolder holder = InterstitialHolder.instance;
      InterstitialAd ad = holder.ad;
      if (ad != null) {
         if (!ad.isAdLoaded()) {
            holder.ad.loadAd();
         } else {
            try {
               if (holder.ad != null) {
                  holder.ad.show();
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      holder.ad.setAdListener(new AdLoadListener(holder));
   }
}
