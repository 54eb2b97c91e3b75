/*
 * Each test starts from a fresh activity with AdConfig's static state reset, because loaders,
 * overlay views and the banner live in static fields that would otherwise carry over between
 * tests. Errors are collected in a shared list as "type: message". The config is written
 * Base64-encoded under "ads_json" in the "sdk_prefs" preferences, where AdConfig reads it.
 */
package app.ads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

// What the ads tests share: an activity, a recording AdsListener, and the ads config stored as an app stores it.
@RunWith(RobolectricTestRunner.class)
public abstract class AdsTestCase {

    protected Activity activity;
    protected final List<String> errors = new ArrayList<>();

    @Before
    public void setUpAds() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.adEntries.clear();
        AdConfig.exitView = null;
        AdConfig.exitLayout = null;
        BannerShowTask.banner = null;
        AppUtils.testMode = false;
        // Records each error as type, colon, space and message, the form that the tests'
        // startsWith checks match.
        AdConfig.setAdListener(new AdsListener() {
            @Override
            public void onError(String type, String message) {
                errors.add(type + ": " + message);
            }
        });
    }

    protected SharedPreferences prefs() {
        return activity.getSharedPreferences("sdk_prefs", Activity.MODE_PRIVATE);
    }

    /**
     * commit writes synchronously, so the next AdConfig call sees the new value.
     */
    protected void storeConfig(String json) {
        prefs().edit().putString("ads_json", Base64.encodeToString(json.getBytes(), Base64.DEFAULT)).commit();
    }

    /**
     * Runs the pending main-looper tasks, which is when posted show tasks and interstitial loads
     * complete.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The text of the interstitial dialog shown last, or null when none was shown.
    protected static String shownInterstitial() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            return null;
        }
        // Expects the interstitial dialog's content view to hold a TextView as its first child.
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}
