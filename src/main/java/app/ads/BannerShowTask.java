/*
 * Builds a tappable text view for a house ad and adds it to the window manager as the banner. The
 * single banner lives in a static field, so each run replaces the previous banner instead of
 * stacking another. BannerHideTask and WindowShowTask reuse that field and buildView.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

class BannerShowTask implements Runnable {

    /**
     * At most one banner exists at a time. It is set by run and cleared by BannerHideTask.
     */
    static View banner;

    private final Context context;
    private final WindowManager windowManager;
    private final String name;
    private final String link;
    private final WindowManager.LayoutParams params;

    BannerShowTask(Context context, WindowManager windowManager, String name, String link,
                   WindowManager.LayoutParams params, int position) {
        this.context = context;
        this.windowManager = windowManager;
        this.name = name;
        this.link = link;
        this.params = params;
    }

    // The house-ad view of the banner and the exit overlay: the call to action, opening its link when tapped.
    static View buildView(final Context context, String name, final String link) {
        TextView view = new TextView(context);
        view.setText(name);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(21, 101, 192));
        view.setPadding(24, 16, 24, 16);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the context passed in need not be an
                // activity.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        return view;
    }

    @Override
    public void run() {
        // Removes the old banner first, so repeated shows keep exactly one view. The params,
        // including the gravity, come from the caller.
        if (banner != null) {
            windowManager.removeView(banner);
        }
        banner = buildView(context, name, link);
        windowManager.addView(banner, params);
    }
}
