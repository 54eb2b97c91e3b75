/*
 * An AdMob listener that shows its interstitial as soon as loading finishes, which turns a load
 * into a load-and-show.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class AdMobListener extends AdListener {

    private final InterstitialAd interstitialAd;

    AdMobListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
