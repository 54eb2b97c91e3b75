/*
 * Tests that read stored config through AdConfig. They cover which entry counts as configured, the
 * promo and more-apps JSON, the per-country percent of the rating dialog, and how broken or
 * ads-less configs reach onError.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;

public class AdConfigReadTest extends AdsTestCase {

    @Test
    public void hasConfiguredAdsNeedsADefaultEntry() {
        // With no config stored the answer is false. Only a "default" entry under "ads" makes it
        // true; another type such as "level" does not.
        assertFalse(AdConfig.hasConfiguredAds(activity));
        storeConfig("{\"ads\": {\"level\": {\"first\": 1}}}");
        assertFalse(AdConfig.hasConfiguredAds(activity));
        storeConfig("{\"ads\": {\"default\": {\"first\": 1}}}");
        assertTrue(AdConfig.hasConfiguredAds(activity));
    }

    @Test
    public void getAdsJsonGivesThePromoApps() {
        // With nothing stored the result is the text of an empty array. A stored array comes back
        // in compact form, without spaces.
        assertEquals("[]", AdConfig.getAdsJson(activity));
        storeConfig("{\"ads\": {}, \"promo_apps\": [{\"name\": \"Puzzle\"}]}");
        assertEquals("[{\"name\":\"Puzzle\"}]", AdConfig.getAdsJson(activity));
    }

    @Test
    public void getMoreAppGivesTheStoredJsonOnly() {
        // "more_apps" is a separate Base64 preference. Text that is not JSON falls back to "[]",
        // while valid JSON is returned exactly as stored, spaces included.
        prefs().edit().putString("more_apps", Base64.encodeToString("not json".getBytes(), Base64.DEFAULT)).commit();
        assertEquals("[]", AdConfig.getMoreApp(activity));
        prefs().edit().putString("more_apps", Base64.encodeToString("[{\"id\": 7}]".getBytes(), Base64.DEFAULT)).commit();
        assertEquals("[{\"id\": 7}]", AdConfig.getMoreApp(activity));
    }

    @Test
    public void getRatingDialogFollowsTheCountryPercent() {
        // In the test locale the country is US. A US entry at 100 percent shows the content, and
        // at 0 percent gives an empty string even though default is 100. With no US entry, the
        // default applies.
        storeConfig(rate("\"US\": {\"percent\": 100}, \"default\": {\"percent\": 0}"));
        assertEquals("Rate us", AdConfig.getRatingDialog(activity));
        storeConfig(rate("\"US\": {\"percent\": 0}, \"default\": {\"percent\": 100}"));
        assertEquals("", AdConfig.getRatingDialog(activity));
        storeConfig(rate("\"FR\": {\"percent\": 0}, \"default\": {\"percent\": 100}"));
        assertEquals("Rate us", AdConfig.getRatingDialog(activity));
    }

    private static String rate(String countries) {
        return "{\"ads\": {\"rate\": {\"content\": \"Rate us\", \"countries\": {" + countries + "}}}}";
    }

    @Test
    public void aConfigThatIsNotJsonOrHasNoAdsReachesOnError() {
        // A truncated config and a config without an "ads" object both report an error prefixed
        // with the type, through loadAndShowAds and loadAds alike.
        storeConfig("{\"ads\": ");
        AdConfig.loadAndShowAds("level", activity);
        // Passing errors.toString() as the message prints every recorded error if the assertion
        // fails.
        assertTrue(errors.toString(), errors.get(0).startsWith("level: "));
        errors.clear();
        storeConfig("{\"promo_apps\": []}");
        AdConfig.loadAds("level", activity);
        assertTrue(errors.toString(), errors.get(0).startsWith("level: "));
    }
}
