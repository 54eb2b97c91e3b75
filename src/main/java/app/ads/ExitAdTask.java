/*
 * Like ExitAdShowTask, but it looks up the unit id only when run, from AdConfig.fetchExitAdInfo,
 * and loads it on the given network.
 */
package app.ads;

import android.app.Activity;

class ExitAdTask implements Runnable {

    private final Activity activity;
    private final String adType;

    ExitAdTask(Activity activity, String adType) {
        this.activity = activity;
        this.adType = adType;
    }

    @Override
    public void run() {
        AdConfig.loadInterstitialAd(adType, AdConfig.fetchExitAdInfo(activity).getAdId(), activity);
    }
}
