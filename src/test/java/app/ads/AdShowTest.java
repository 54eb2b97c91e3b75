/*
 * Tests for showing ads through AdConfig under Robolectric. A network interstitial appears as a
 * dialog whose text names the network and unit, and house ads appear as the item list of an
 * AlertDialog. The tests cover the impression counting of first and interval, preloading with
 * loadAds, the time-based "timed" entry, the "app" and "default" entries, default ads set in code,
 * and the disabled switch.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class AdShowTest extends AdsTestCase {

    /**
     * A house unit: its name is the dialog item and its content is the link opened on tap.
     */
    private static final String HOUSE_AD = "{\"name\": \"Play Puzzle\", \"content\": \"market://details?id=puzzle\"}";

    /**
     * Builds a config with a single ads entry under the given name.
     */
    private static String type(String name, String entry) {
        return "{\"ads\": {\"" + name + "\": " + entry + "}}";
    }

    /**
     * Returns the item texts of the latest AlertDialog, or null when none was shown since the last
     * reset.
     */
    private static String[] houseDialogItems() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return null;
        }
        CharSequence[] items = shadowOf(dialog).getItems();
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = items[i].toString();
        }
        return texts;
    }

    @Test
    public void loadInterstitialAdShowsTheNetworksInterstitialOnceLoaded() {
        // An "other" network produces no dialog at all.
        AdConfig.loadInterstitialAd("other", "unit-0", activity);
        idle();
        assertNull(shownInterstitial());
        AdConfig.loadInterstitialAd("admob", "unit-1", activity);
        // AdMob and Audience Network ads show only after the main looper runs, so nothing is
        // visible right after the call.
        assertNull(shownInterstitial());
        idle();
        assertEquals("AdMob interstitial unit-1", shownInterstitial());
        AdConfig.loadInterstitialAd("facebook", "unit-2", activity);
        idle();
        assertEquals("Audience Network interstitial unit-2", shownInterstitial());
    }

    // first 2, interval 3: impressions 2, 5 and 8 show; the others reach onError.
    @Test
    public void loadAndShowAdsShowsTheFirstImpressionThenEveryIntervalTh() {
        storeConfig(type("level", "{\"first\": 2, \"interval\": 3, \"units\": [" + HOUSE_AD + "]}"));
        StringBuilder shown = new StringBuilder();
        for (int impression = 1; impression <= 8; impression++) {
            // The dialog is reset each round, so a non-null item list means this impression
            // showed.
            ShadowAlertDialog.reset();
            errors.clear();
            AdConfig.loadAndShowAds("level", activity);
            if (houseDialogItems() != null) {
                shown.append(impression).append(' ');
            } else {
                assertTrue(errors.get(0).startsWith("level: "));
            }
        }
        assertEquals("2 5 8 ", shown.toString());

        // The dialog from impression 8 is still the latest one, and tapping its only item opens
        // the house ad's link.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertArrayEquals(new String[]{"Play Puzzle"}, houseDialogItems());
        shadowOf(dialog).clickOnItem(0);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=puzzle", opened.getDataString());
    }

    @Test
    public void loadAdsPreloadsTheInterstitialThatShowAdsShows() {
        // With first 1 and interval 1, every impression may show.
        storeConfig(type("level", "{\"first\": 1, \"interval\": 1, \"units\": [{\"name\": \"admob\", \"content\": \"unit-3\"}]}"));
        // loadAds only loads. The later showAds shows the preloaded interstitial without needing
        // another idle.
        AdConfig.loadAds("level", activity);
        idle();
        assertNull(shownInterstitial());
        AdConfig.showAds("level", activity);
        assertEquals("AdMob interstitial unit-3", shownInterstitial());
    }

    @Test
    public void showAdsShowsTheTimedAdOncePerInterval() {
        // The "timed" entry is shown by the showAds overload that takes no type, and its interval
        // is measured in seconds since the last show.
        storeConfig(type("timed", "{\"interval\": 600, \"units\": [" + HOUSE_AD + "]}"));
        AdConfig.showAds(activity);
        assertArrayEquals(new String[]{"Play Puzzle"}, houseDialogItems());
        ShadowAlertDialog.reset();
        // A second call right away falls within 600 seconds, so it reports an error instead of
        // showing.
        AdConfig.showAds(activity);
        assertNull(houseDialogItems());
        assertTrue(errors.toString(), errors.get(0).startsWith("timed: "));
        // the last show 600 seconds ago
        prefs().edit().putInt("timed", (int) (System.currentTimeMillis() / 1000) - 600).commit();
        AdConfig.showAds(activity);
        assertArrayEquals(new String[]{"Play Puzzle"}, houseDialogItems());
    }

    @Test
    public void loadAdsOfTheAppPreloadsTheAppEntryOrInTestModeTheDefault() {
        // loadAds with no type preloads the "app" entry when one exists.
        storeConfig("{\"ads\": {\"app\": {\"units\": [{\"name\": \"facebook\", \"content\": \"unit-4\"}]},"
                + " \"default\": {\"units\": [" + HOUSE_AD + "]}}}");
        AdConfig.loadAds(activity);
        idle();
        assertNull(shownInterstitial());
        AdConfig.showAds("app", activity);
        assertEquals("Audience Network interstitial unit-4", shownInterstitial());

        // Clearing adEntries drops the cached loaders, so the next loadAds rebuilds from the new
        // config.
        AdConfig.adEntries.clear();
        // In test mode the "default" entry is loaded. Its house unit makes isLoaded true without
        // any error.
        AppUtils.testMode = true;
        storeConfig("{\"ads\": {\"default\": {\"units\": [" + HOUSE_AD + "]}}}");
        AdConfig.loadAds(activity);
        assertTrue(AdConfig.adEntries.get(0).getLoader().isLoaded());
        assertTrue(errors.toString(), errors.isEmpty());
    }

    @Test
    public void defaultAdsServeWhenNoConfigIsStored() {
        // With no config stored, the two calls add their items in call order, one from the short
        // overload and one from the long overload.
        AdConfig.setDefaultAds(activity, "Try Chess", "market://details?id=chess", 1, 1);
        AdConfig.setDefaultAds(activity, "Try Cards", "market://details?id=cards", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAndShowAds("level", activity);
        assertArrayEquals(new String[]{"Try Chess", "Try Cards"}, houseDialogItems());

        // A default set for the "menu" type lists "Try Go" followed by "Try Cards", without "Try
        // Chess".
        AdConfig.setDefaultAds(activity, "menu", "Try Go", "market://details?id=go", 1, 1);
        AdConfig.setDefaultAdsAppId(activity, "menu", "go");
        AdConfig.loadAndShowAds("menu", activity);
        assertArrayEquals(new String[]{"Try Go", "Try Cards"}, houseDialogItems());

        AdConfig.setDefaultAds(activity, "pause", "Try Dice", "market://details?id=dice", 1, 1, 0, 0, 0, 0);
        AdConfig.loadAndShowAds("pause", activity);
        assertArrayEquals(new String[]{"Try Dice", "Try Cards"}, houseDialogItems());
    }

    @Test
    public void adsDisabledShowsNothingAndATypeWithoutUnitsReachesOnError() {
        // An entry with no units reports exactly one error.
        storeConfig(type("level", "{\"first\": 1, \"interval\": 1}"));
        AdConfig.loadAndShowAds("level", activity);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).startsWith("level: "));

        storeConfig(type("level", "{\"first\": 1, \"interval\": 1, \"units\": [" + HOUSE_AD + "]}"));
        // With "ads_disabled" set, none of the three calls shows a dialog or adds an error, so the
        // count stays at 1.
        prefs().edit().putBoolean("ads_disabled", true).commit();
        AdConfig.loadAndShowAds("level", activity);
        AdConfig.showAds(activity);
        AdConfig.loadExitAds(activity);
        idle();
        assertNull(houseDialogItems());
        assertEquals(1, errors.size());
    }
}
