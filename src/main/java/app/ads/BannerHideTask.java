/*
 * A Runnable that removes the banner and the exit overlay from the window manager when they are
 * present. It then clears their static references, so later show calls start fresh.
 */
package app.ads;

import android.view.WindowManager;

class BannerHideTask implements Runnable {

    private final WindowManager windowManager;

    BannerHideTask(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override
    public void run() {
        if (BannerShowTask.banner != null) {
            windowManager.removeView(BannerShowTask.banner);
            BannerShowTask.banner = null;
        }
        if (AdConfig.exitLayout != null) {
            windowManager.removeView(AdConfig.exitLayout);
        }
        // Cleared even when the layout was already null, so exitView is never left set without its
        // layout.
        AdConfig.exitView = null;
        AdConfig.exitLayout = null;
    }
}
