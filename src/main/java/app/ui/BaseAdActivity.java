/*
 * Base activity that owns a screen's banner ads and schedules interstitials for most screens.
 * onCreate counts screen opens in the shared AdCounter.openCount and, on qualifying counts, posts
 * an InterstitialRunnable; the tasbeh, daily azkar and all azkar screens are left out of both the
 * count and the interstitial. loadTopBanner and loadBottomBanner each create a banner, add it to
 * the given layout and start loading it, keeping it in a field so onDestroy can release it.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.galsaro.azkar.activities.AllAzkarActivity;
import com.galsaro.azkar.activities.DailyAzkarActivity;
import com.galsaro.azkar.activities.TasbehActivity;

import d.azkar.app.util.AdCounter;

public class BaseAdActivity extends AppCompatActivity {
   public AdView bottomAdView;
   public AdView topAdView;

   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Screens are matched by simple class name only, so any activity class with one of those
      // simple names, in any package, is skipped.
      if (!this.getClass().getSimpleName().equals(TasbehActivity.class.getSimpleName()) && !this.getClass().getSimpleName().equals(DailyAzkarActivity.class.getSimpleName()) && !this.getClass().getSimpleName().equals(AllAzkarActivity.class.getSimpleName())) {
         // Interstitial after 5 seconds on the second opened screen and then on every third one.
         int openCount = AdCounter.openCount;
         // The count is read before the increment: open 0 schedules nothing, and opens 1, 3, 6, 9
         // and so on each post an interstitial.
         if (openCount != 0 && (openCount == 1 || openCount % 3 == 0)) {
            (new Handler()).postDelayed(new InterstitialRunnable(this), 5000L);
         }

         ++AdCounter.openCount;
      }

   }

   /**
    * Releases the banners before the activity's own teardown.
    */
   public void onDestroy() {
      AdView adView = this.topAdView;
      if (adView != null) {
         adView.destroy();
      }
      if (this.bottomAdView != null) {
         this.bottomAdView.destroy();
      }

      super.onDestroy();
   }

   public void loadBottomBanner(LinearLayout layout) {
      // Each call builds a fresh banner and overwrites bottomAdView; onDestroy releases only the
      // banner held in the field at that time.
      this.bottomAdView = new AdView(this, "YOUR_PLACEMENT_ID_2", AdSize.BANNER_HEIGHT_50);
      layout.addView(this.bottomAdView);
      this.bottomAdView.loadAd();
      // The listener is attached after loadAd() has been called, and each of its callbacks only
      // writes an empty debug log.
      this.bottomAdView.setAdListener(new AdListener() {
         @Override
         public void onAdClicked(Ad ad) {
            Log.d("", "");
         }

         @Override
         public void onAdLoaded(Ad ad) {
            Log.d("", "");
         }

         @Override
         public void onError(Ad ad, AdError adError) {
            Log.d("", "");
         }

         @Override
         public void onLoggingImpression(Ad ad) {
            Log.d("", "");
         }
      });
   }

   public void loadTopBanner(LinearLayout layout) {
      this.topAdView = new AdView(this, "YOUR_PLACEMENT_ID_1", AdSize.BANNER_HEIGHT_50);
      layout.addView(this.topAdView);
      this.topAdView.loadAd();
      this.topAdView.setAdListener(new AdListener() {
         @Override
         public void onAdClicked(Ad ad) {
         }

         @Override
         public void onAdLoaded(Ad ad) {
         }

         @Override
         public void onError(Ad ad, AdError adError) {
         }

         @Override
         public void onLoggingImpression(Ad ad) {
         }
      });
   }
}
