/*
 * Small helpers over org.json: a validity check and getters that fall back to a default.
 */
package app.ads;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Accepts text that parses as an object or, failing that, as an array. Text that parses as
     * neither returns false instead of throwing.
     */
    static boolean isValidJson(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException notAnObject) {
            try {
                new JSONArray(text);
                return true;
            } catch (JSONException notAnArray) {
                return false;
            }
        }
    }

    /**
     * A present value that is not a string comes back in its string form, so 7 gives "7".
     */
    static String getString(JSONObject object, String key, String defaultValue) {
        return object.optString(key, defaultValue);
    }

    /**
     * A double is truncated, so 2.9 gives 2. A value that is neither a number nor a numeric string
     * gives defaultValue.
     */
    static int getInt(JSONObject object, String key, int defaultValue) {
        return object.optInt(key, defaultValue);
    }
}
