/*
 * Holds the ad units of one config entry and turns them into interstitials. init copies the
 * entry's "units" array, and loadAds starts an AdMob or Audience Network interstitial for each
 * unit that names one of those networks. showAds then shows the first loaded AdMob interstitial,
 * or else the first loaded Audience Network one. When neither is ready, showAds hands the first
 * unit to AdConfig.loadInterstitialAd if that unit names a network. Otherwise it lists the
 * non-network ("house") units in a dialog that opens a unit's link when tapped. Units keep their
 * config order, and that order decides which ad wins.
 */
package app.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class AdLoader {

    /**
     * Static, so every loader shares the listener set by the most recent constructor or
     * setListener call.
     */
    private static AdsListener listener;

    /**
     * Raw unit objects, each read for a "name" and a "content" value. The two lists below hold
     * only the interstitials that loadAds creates.
     */
    final ArrayList<JSONObject> adUnits = new ArrayList<>();
    private final ArrayList<InterstitialAd> adMobAds = new ArrayList<>();
    private final ArrayList<com.facebook.ads.InterstitialAd> facebookAds = new ArrayList<>();
    private String type;

    AdLoader(JSONObject entry, Activity activity, AdsListener adsListener) {
        setListener(adsListener);
        init(entry, activity);
    }

    static void setListener(AdsListener adsListener) {
        listener = adsListener;
    }

    void setType(String type) {
        this.type = type;
    }

    String getType() {
        return type;
    }

    /**
     * Clears all three lists before reading, so a second init replaces the units instead of adding
     * to them. It also drops any interstitials already loaded, so loadAds must run again before
     * showAds can show a network ad.
     */
    void init(JSONObject entry, Activity activity) {
        adUnits.clear();
        adMobAds.clear();
        facebookAds.clear();
        // A null entry, or one without a "units" array, leaves the loader with no units. Array
        // elements that are not objects are skipped.
        JSONArray units = entry == null ? null : entry.optJSONArray(AdKeys.get(AdKeys.UNITS));
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject unit = units.optJSONObject(i);
            if (unit != null) {
                adUnits.add(unit);
            }
        }
    }

    /**
     * Each call creates new interstitials and appends them, so two calls without an init in
     * between hold two interstitials per network unit. Units named "other" and house units get
     * nothing here.
     */
    void loadAds(Activity activity) {
        for (JSONObject unit : adUnits) {
            String network = unitName(unit);
            String adId = JsonUtils.getString(unit, AdKeys.get(AdKeys.VALUE), "");
            // Network names match case-insensitively, so "AdMob" and "admob" both select this
            // branch.
            if (network.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
                InterstitialAd interstitialAd = new InterstitialAd(activity);
                interstitialAd.setAdUnitId(adId);
                interstitialAd.loadAd(new AdRequest.Builder().build());
                adMobAds.add(interstitialAd);
            } else if (network.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
                // Initializes the Audience Network SDK on the first Facebook unit, if it is not
                // initialized yet.
                if (!AudienceNetworkAds.isInitialized(activity)) {
                    AudienceNetworkAds.initialize(activity);
                }
                com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, adId);
                interstitialAd.loadAd();
                facebookAds.add(interstitialAd);
            }
        }
    }

    /**
     * True as soon as any interstitial has finished loading.
     */
    boolean isLoaded() {
        for (InterstitialAd interstitialAd : adMobAds) {
            if (interstitialAd.isLoaded()) {
                return true;
            }
        }
        for (com.facebook.ads.InterstitialAd interstitialAd : facebookAds) {
            if (interstitialAd.isAdLoaded()) {
                return true;
            }
        }
        // House units can be shown at once without loading, so any house unit makes this true. For
        // example, units [admob, house] report true even while the AdMob ad is still loading.
        return !houseAds().isEmpty();
    }

    /**
     * Tries four things in order: a loaded AdMob interstitial, a loaded Audience Network one, a
     * fresh load of the first unit if it names a network, and finally a dialog of house units.
     * Each branch returns, so at most one ad is shown per call.
     */
    void showAds(final Activity activity) {
        for (InterstitialAd interstitialAd : adMobAds) {
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                return;
            }
        }
        for (com.facebook.ads.InterstitialAd interstitialAd : facebookAds) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
                return;
            }
        }
        // Only the first unit is checked. With units [house, admob] and nothing loaded, this
        // branch is skipped and the dialog lists just the house unit.
        if (!adUnits.isEmpty() && isNetwork(adUnits.get(0))) {
            JSONObject unit = adUnits.get(0);
            AdConfig.loadInterstitialAd(unitName(unit), JsonUtils.getString(unit, AdKeys.get(AdKeys.VALUE), ""), activity);
            return;
        }
        // Reaching this point means the first unit is a house unit, so the list has at least one
        // item unless adUnits is empty.
        final ArrayList<JSONObject> houseAds = houseAds();
        String[] names = new String[houseAds.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = unitName(houseAds.get(i));
        }
        new AlertDialog.Builder(activity)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into names, and names was built from houseAds
                        // in the same order, so it picks the matching unit's link.
                        String link = JsonUtils.getString(houseAds.get(which), AdKeys.get(AdKeys.VALUE), "");
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    }
                })
                .show();
    }

    /**
     * Keeps the units whose name is none of the three network keys, in config order. A unit with
     * no name counts as a house ad.
     */
    private ArrayList<JSONObject> houseAds() {
        ArrayList<JSONObject> houseAds = new ArrayList<>();
        for (JSONObject unit : adUnits) {
            if (!isNetwork(unit)) {
                houseAds.add(unit);
            }
        }
        return houseAds;
    }

    private static boolean isNetwork(JSONObject unit) {
        String name = unitName(unit);
        return name.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB)) || name.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))
                || name.equalsIgnoreCase(AdKeys.get(AdKeys.OTHER_NETWORK));
    }

    /**
     * A missing "name" gives an empty string, which matches no network.
     */
    private static String unitName(JSONObject unit) {
        return JsonUtils.getString(unit, AdKeys.get(AdKeys.NAME), "");
    }
}
