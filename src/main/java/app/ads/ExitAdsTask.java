/*
 * A Runnable that shows the exit banner for its activity, always passing position 4.
 */
package app.ads;

import android.app.Activity;

class ExitAdsTask implements Runnable {

    private final Activity activity;

    ExitAdsTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdConfig.showExitBanner(activity, 4);
    }
}
