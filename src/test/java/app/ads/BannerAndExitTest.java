/*
 * Tests for the banner and the exit ads. Banner and overlay views are observed through
 * Robolectric's window manager shadow, and exit interstitials through the shared dialog helper.
 * View counts are compared with the count taken before each action, so any views already present
 * don't affect the result.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

public class BannerAndExitTest extends AdsTestCase {

    /**
     * Config fragments spliced into an "ads" object: a house banner, a house overlay, and an exit
     * entry that names a network and a unit.
     */
    private static final String BANNER = "\"banner\": {\"name\": \"Get Chess\", \"content\": \"market://details?id=chess\"}";
    private static final String OVERLAY = "\"overlay\": {\"name\": \"Get Cards\", \"content\": \"market://details?id=cards\"}";
    private static final String EXIT = "\"exit\": {\"name\": \"facebook\", \"content\": \"exit-unit\", \"app_id\": \"42\"}";

    /**
     * All views currently added to the activity's window manager.
     */
    private List<View> windowViews() {
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        return windowManager.getViews();
    }

    @Test
    public void showBannerPutsTheBannerAtItsPositionAndHideBannerRemovesIt() {
        storeConfig("{\"ads\": {" + BANNER + "}}");
        int before = windowViews().size();
        // The show is posted, so the view appears only after idle. Position 5 gives left and
        // bottom gravity.
        AdConfig.showBanner(activity, 5);
        idle();
        assertEquals(before + 1, windowViews().size());
        TextView banner = (TextView) windowViews().get(before);
        assertEquals("Get Chess", banner.getText().toString());
        assertEquals(Gravity.LEFT | Gravity.BOTTOM, ((WindowManager.LayoutParams) banner.getLayoutParams()).gravity);

        // Tapping the banner opens its link as an ACTION_VIEW intent.
        banner.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=chess", opened.getDataString());

        // A second show replaces the banner instead of adding one, and position 2 gives right and
        // top gravity.
        AdConfig.showBanner(activity, 2);
        idle();
        assertEquals(before + 1, windowViews().size());
        assertEquals(Gravity.RIGHT | Gravity.TOP, ((WindowManager.LayoutParams) windowViews().get(before).getLayoutParams()).gravity);

        // hideBanner takes the count back to where it started.
        AdConfig.hideBanner(activity);
        idle();
        assertEquals(before, windowViews().size());
    }

    @Test
    public void showBannerShowsNothingWhenDisabledOrNotConfigured() {
        int before = windowViews().size();
        // An overlay alone makes no banner, and "banner_disabled" blocks a configured banner, so
        // neither call adds a view.
        storeConfig("{\"ads\": {" + OVERLAY + "}}");
        AdConfig.showBanner(activity, 1);
        storeConfig("{\"ads\": {" + BANNER + "}}");
        prefs().edit().putBoolean("banner_disabled", true).commit();
        AdConfig.showBanner(activity, 1);
        idle();
        assertEquals(before, windowViews().size());
    }

    @Test
    public void loadExitAdsShowsTheOverlayUntilHideBanner() {
        storeConfig("{\"ads\": {" + BANNER + ", " + OVERLAY + "}}");
        int before = windowViews().size();
        AdConfig.loadExitAds(activity);
        idle();
        assertTrue(AdConfig.isExitAdLoaded());
        // The overlay is a layout wrapping the house view, centered at the bottom, and
        // isExitAdLoaded reports it.
        ViewGroup overlay = (ViewGroup) windowViews().get(before);
        assertEquals("Get Cards", ((TextView) overlay.getChildAt(0)).getText().toString());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((WindowManager.LayoutParams) overlay.getLayoutParams()).gravity);

        // hideBanner also removes the overlay, which turns isExitAdLoaded false.
        AdConfig.hideBanner(activity);
        idle();
        assertFalse(AdConfig.isExitAdLoaded());
        assertEquals(before, windowViews().size());
    }

    @Test
    public void showExitAdsShowsTheExitEntrysInterstitial() {
        storeConfig("{\"ads\": {" + EXIT + "}}");
        // showExitAds uses the exit entry's own network, which here is Audience Network.
        AdConfig.showExitAds(activity);
        idle();
        assertEquals("Audience Network interstitial exit-unit", shownInterstitial());
    }

    @Test
    public void showExitAdForShowsTheGivenNetworkWithTheExitId() {
        storeConfig("{\"ads\": {" + EXIT + "}}");
        // showExitAdFor keeps the exit unit id but switches the network to the one passed in.
        AdConfig.showExitAdFor(activity, "admob");
        idle();
        assertEquals("AdMob interstitial exit-unit", shownInterstitial());
    }
}
