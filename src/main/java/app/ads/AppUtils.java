/*
 * Static helpers shared by the ads code: debug logging under one tag, the country of the first
 * configured locale, and a global test-mode switch.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

public final class AppUtils {

    private static final String TAG = "AdConfig";

    public static boolean testMode;

    private AppUtils() {
    }

    static void logDebug(String message) {
        Log.d(TAG, message);
    }

    static String getCountryCode(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getCountry();
    }
}
