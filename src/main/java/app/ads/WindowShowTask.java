/*
 * Shows the exit overlay. It wraps the house-ad view from BannerShowTask.buildView in a
 * RelativeLayout and adds that layout to the window manager. Both views are published through
 * AdConfig's static exitView and exitLayout fields.
 */
package app.ads;

import android.content.Context;
import android.view.WindowManager;
import android.widget.RelativeLayout;

class WindowShowTask implements Runnable {

    private final Context context;
    private final WindowManager windowManager;
    private final String name;
    private final String link;
    private final WindowManager.LayoutParams params;

    WindowShowTask(Context context, WindowManager windowManager, String name, String link,
                   WindowManager.LayoutParams params) {
        this.context = context;
        this.windowManager = windowManager;
        this.name = name;
        this.link = link;
        this.params = params;
    }

    @Override
    public void run() {
        // The fields are set before addView. BannerHideTask is what later removes the layout and
        // clears both fields.
        AdConfig.exitView = BannerShowTask.buildView(context, name, link);
        AdConfig.exitLayout = new RelativeLayout(context);
        AdConfig.exitLayout.addView(AdConfig.exitView);
        windowManager.addView(AdConfig.exitLayout, params);
    }
}
