/*
 * Wraps a call to AdConfig.loadInterstitialAd for a fixed network and unit id in a Runnable, so it
 * can be posted and run later with the captured activity.
 */
package app.ads;

import android.app.Activity;

class ExitAdShowTask implements Runnable {

    private final Activity activity;
    private final String adType;
    private final String adId;

    ExitAdShowTask(Activity activity, String adType, String adId) {
        this.activity = activity;
        this.adType = adType;
        this.adId = adId;
    }

    @Override
    public void run() {
        AdConfig.loadInterstitialAd(adType, adId, activity);
    }
}
