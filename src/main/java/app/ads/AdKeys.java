/*
 * Maps integer key constants to the JSON field names used in the ads config; each constant is an
 * index into KEYS, so get(key) returns KEYS[key].
 */
package app.ads;

final class AdKeys {

    static final int ADS = 0;
    static final int EXIT_ADS = 1;
    static final int NAME = 2;
    static final int VALUE = 3;
    static final int FIRST_IMPRESSION = 4;
    static final int INTERVAL = 5;
    static final int TYPE_ID = 6;
    static final int IMPRESSION_COUNT = 7;
    static final int ADMOB = 8;
    static final int OTHER_NETWORK = 9;
    static final int FACEBOOK = 10;
    static final int UNITS = 11;

    /**
     * The order must match the constants above. For example, index 3 is "content" for VALUE and
     * index 7 is "impressions_" for IMPRESSION_COUNT. Any index outside 0 to 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {"ads", "exit", "name", "content", "first", "interval", "type",
            "impressions_", "admob", "other", "facebook", "units"};

    private AdKeys() {
    }

    static String get(int key) {
        return KEYS[key];
    }
}
