/*
 * The Audience Network counterpart of AdMobListener: on the load-complete callback it shows the
 * interstitial it was built with.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookListener implements InterstitialAdListener {

    private final InterstitialAd interstitialAd;

    FacebookListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }
}
