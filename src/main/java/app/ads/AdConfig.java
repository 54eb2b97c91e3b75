package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {

    private static AdsListener listener;
    public static ArrayList<AdEntry> adEntries;
    static boolean adLoadFlag;
    static boolean initialized;
    static String adsType;
    static View exitView;
    static RelativeLayout exitLayout;

    private static final String[] keys;
    private static final String[] values;

    // Decodes the two encoded string tables that decryptString reads from.
    static {
        String[] decoded = new String[85];
        int count = 0;
        String encodedStrings = "E\026\017\012_9\372X\022\014\362*\343X\347\327\224\001Kah\355\037\320uI\034\005=\351\251cX\007\022\246\327\001j\376\251\007\227\305\345o\252s\243\013M\042\032\337[\243Q\324\224\243\356\012\0269q\2746\317\374]=\014\012\314\321\021\024\006\242z\234\000\007\010c\355\305\004\371\200;\310\004\216\335vs\004\261\355\017\301\007.7\3221L\270\177\014\247\371S\210\332\343\231U>\022\363\016\011\257\270\356\213w\3347G\252\011\020\211\245\206\0242Qy\006\010\005cK\001cb/\210\0074\315\221n$Sr\010\274\266\351cQ\216\353\260\007e'Tm\205\206T\017\300w\363\203\1348\361\210\245\315\213S\010\342\344\025\341Q&\270_Ox@ \011\026\3356\203.\310\221W\002\353A\017\006\241\022\234)\2657\333p(\274\375\321Xn\002\241\301\011?\015\314930\3737\000\002h\320\024\324\231\200\254\234j\351\207\236\200\363\222\240\357\322B\362\316)>\006\243\214\255\315\272\327\013\375\362.\034\311w\340\004F\225^\012=r/`\301,\202M\037=\011\215e\026\033b\201\237\017\337\022e(8?\303a\034\250\260\326\322\334\252cd\031HR\020\204\272\032c]qki~Pz\016\301a\212\006\022\000\027\253_hp\321f\301\025y\243\356f\260ZE\371\0109\007>y\002\034\003G\002\271\034\0169\001Nfd\372\224-F]Q\262G2\005n\012\214\011\020\010!\325\215\003\360`\032\324\013\317\217JjQ\025\020\002\274y\353\007Q\363\277\253g\253\010\004D\361\337i\014\331\025\234j#/\246\314\331!\017h\004>\214\026\306\021\263\005\335\035\2468\010o\3724\036\207\004\3431\337<\007\271J\341\213\211FQ\003\000\262\244\011e:\267\333\134\326R\006\006\002\227^\006\012\023\345<b\350\011\020\240\341\207Z\236\201\206u\015l\266\227[m\305\245Y&Q\357\336O\021h\031\246\236\311H\345aG\365\251\277\362\344\357?\347\006x\027\253\274\253\370\014\271\221\303\326\376\021\360\032w\300b\031\004\343\025+\365\020\355^P\302\367\374\275zA\235\327\234aL\003x\007\134:s\316a\362\310\030\313\307\224\361o\226\244\375e\311\236kIK\004P\234\234\320i\003\002\324\010\006\032\201-o\240\315\010\331\341kk\311t!k\010\037j \211\002\301\270v\017l\017T\275\205\331\177o@\357RK\324{\023\020\034\361\231\242\272\206\223\226\262\234\036\200\007\0024\220\017lRf'\356\254\247\032b\210\324\022\200F\204\007\251\011\343\343\311KY\006\012O/\266\340\366\027K[P\027\247\306\355\352\007\267\324\350\207\335\267\250\213\240u\232\016\341\353\0132-Qr<\320q\250\307\134\271\011)\237\312;\346\036\236\225\033\017\216\032\310\332\334b\317\260\013\331\0141\303e\274\010/\263\016\033\313!:\340\015,\325\237&zE\336\332\342\243\307w\212\014W\262M\341\017\302\350\362\357!\252a\012?x\375\227*\355\037\325\012c\005\007\034\241\313\265\012\313\230\312\210AI\022\215\340\026\005\245\302\237\360\015\011%\317\277e]\001r\374\002\004<\021 \352\011i\031\302\353\347\004\276\326\037\010\006\363g\266R\256[\252\010'%\375=z\224\014V\023|\204{r\354C\023S\312\213o\001\346~\012\215\223\026\031\010j\257\352B\357\274|9";
        int length = encodedStrings.length();
        char offset = 8;
        int i = -1;
        int table = 0;
        while (true) {
            int index = i + 1;
            int end = index + offset;
            String string = encodedStrings.substring(index, end);
            char[] chars = string.toCharArray();
            int charCount = chars.length;
            int pos = 0;
            do {
                switch (pos % 7) {
                    case 0:
                        chars[pos] = (char) (chars[pos] ^ 46);
                        break;
                    case 1:
                        chars[pos] = (char) (chars[pos] ^ 80);
                        break;
                    case 2:
                        chars[pos] = (char) (chars[pos] ^ 92);
                        break;
                    case 3:
                        chars[pos] = (char) (chars[pos] ^ 117);
                        break;
                    case 4:
                        chars[pos] = (char) (chars[pos] ^ 66);
                        break;
                    case 5:
                        chars[pos] = (char) (chars[pos] ^ 17);
                        break;
                    default:
                        chars[pos] = (char) (chars[pos] ^ 17);
                        break;
                }
                pos++;
            } while (pos < charCount);
            String intern = new String(chars).intern();
            decoded[count++] = intern;
            i = end;
            if (i < length) {
                offset = encodedStrings.charAt(i);
                continue;
            }
            if (table == 0) {
                // switch to the second encoded table
                table = 1;
                encodedStrings = "\322\345$\011\350\303\334";
                length = encodedStrings.length();
                offset = 7;
                i = -1;
                continue;
            }
            break;
        }
        keys = decoded;
        values = new String[85];
        adEntries = new ArrayList<>();
        adLoadFlag = false;
        initialized = false;
        adsType = "";
    }

    public static void addTest(String test) {
        AdSettings.addTestDevice(test);
    }

    public static void checkExitConfig(Activity activity) {
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
        String json = new String(base64Decoded);
        try {
            if (JsonUtils.isValidJson(json)) {
                JSONObject object = new JSONObject(json);
                JSONObject jsonObject = object.getJSONObject(AdKeys.get(AdKeys.EXIT_ADS));
                String exitAdId = JsonUtils.getString(jsonObject, AdKeys.get(AdKeys.VALUE), "");
                if (!TextUtils.isEmpty(exitAdId)) {

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JSONObject buildAdsSnapshot(Context context) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27338, -26866), Context.MODE_PRIVATE);
        String name = store.getString(decryptString(27311, -24348), "");
        if (!name.equalsIgnoreCase("")) {
            SharedPreferences localizedPrefs = context.getSharedPreferences(decryptString(27338, -26866), Context.MODE_PRIVATE);
            String ad_name = localizedPrefs.getString(decryptString(27311, -24348), "");
            String ad_id = localizedPrefs.getString(decryptString(27327, 4124), "");
            int adm_impression = localizedPrefs.getInt(decryptString(27299, -27256), 1);
            int fb_skip = localizedPrefs.getInt(decryptString(27279, -3774), 1);
            int exit_impression = localizedPrefs.getInt(decryptString(27296, 9068), 0);
            int fb_impressions = localizedPrefs.getInt(decryptString(27335, -3670), 0);
            int exit_skip = localizedPrefs.getInt(decryptString(27297, -26006), 0);
            int fb_skip_wait = localizedPrefs.getInt(decryptString(27265, 27309), 0);

            JSONObject ads = new JSONObject();
            try {
                ads.put(decryptString(27311, -24348), ad_name);
                ads.put(decryptString(27327, 4124), ad_id);
                ads.put(decryptString(27299, -27256), adm_impression);
                ads.put(decryptString(27279, -3774), fb_skip);
                JSONObject fb = new JSONObject();
                fb.put(decryptString(27267, 13088), new JSONObject()
                        .put(decryptString(27297, -26006), exit_skip)
                        .put(decryptString(27265, 27309), fb_skip_wait)
                        .put(decryptString(27296, 9068), exit_impression)
                        .put(decryptString(27335, -3670), fb_impressions));

                ads.put(decryptString(27324, -2377), fb);
                return ads;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static void setAdsType(String type) {
        adsType = type;
    }

    public static void setAdListener(AdsListener adListener) {
        listener = adListener;
        AdLoader.setListener(listener);
    }

    private static void showWindowBanner(final Context context, int position) {
        boolean disable_ads = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        AppUtils.logDebug(decryptString(27320, -13422));

        String bannerName = "";
        String bannerStoreUrl = "";
        SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsobject == null) {
            AppUtils.logDebug(decryptString(27328, -21972));
            return;
        }

        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(decryptString(27347, 17428))) {
                        bannerName = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.NAME), "");
                        bannerStoreUrl = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.VALUE), "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(bannerName) || TextUtils.isEmpty(bannerStoreUrl)) {
            AppUtils.logDebug(decryptString(27283, 29606));
            return;
        }

        AppUtils.logDebug(decryptString(27286, -12741) + bannerName + decryptString(27281, 31083) + bannerStoreUrl);

        int gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        position = position % 6;
        switch (position) {
            case 0:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 1:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case 4:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
            case 5:
                gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            default:
                break;
        }

        WindowManager wm = (WindowManager) context.getSystemService(decryptString(27334, -31647));

        WindowManager.LayoutParams params;

        if (AdFlags.usePanelWindow) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        params.gravity = gravity;
        try {
            new Handler(Looper.getMainLooper()).post(new WindowShowTask(context, wm, bannerName, bannerStoreUrl, params));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showBanner(final Context context, int position) {
        boolean disable_banner = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27322, -24703), false);
        if (disable_banner) {
            AppUtils.logDebug(decryptString(27326, 13261));
            return;
        }

        String bannerName = "";
        String bannerStoreUrl = "";
        SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsobject == null) {
            AppUtils.logDebug(decryptString(27328, -21972));
            return;
        }

        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(decryptString(27293, -3291))) {
                        bannerName = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.NAME), "");
                        bannerStoreUrl = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.VALUE), "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(bannerName) || TextUtils.isEmpty(bannerStoreUrl)) {
            AppUtils.logDebug(decryptString(27294, -18009));
            return;
        }

        AppUtils.logDebug(decryptString(27284, -25623) + bannerName + decryptString(27304, 29144) + bannerStoreUrl);

        int gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        switch (position % 6) {
            case 0:
                gravity = Gravity.LEFT | Gravity.TOP;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.TOP;
                break;
            case 3:
                gravity = Gravity.RIGHT | Gravity.BOTTOM;
                break;
            case 4:
                gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                break;
            case 5:
                gravity = Gravity.LEFT | Gravity.BOTTOM;
                break;
            default:
                break;
        }

        WindowManager wm = (WindowManager) context.getSystemService(decryptString(27325, -13996));

        WindowManager.LayoutParams params;

        if (AdFlags.usePanelWindow) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);
        }
        params.gravity = gravity;
        try {
            new Handler(Looper.getMainLooper()).post(new BannerShowTask(context, wm, bannerName, bannerStoreUrl, params, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean hasConfiguredAds(Context context) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsobject == null) {
            return false;
        }

        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    if (key.equalsIgnoreCase(decryptString(27276, -14037))) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void loadAndShowAds(String type, Activity activity) {
        AppUtils.logDebug(decryptString(27330, -17052) + type);

        boolean disable_ads = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27270, 19145));
            }
        }

        if (adsobject == null) {
            adsobject = buildDefaultAds(type, activity);
        }

        JSONObject adobject = null;
        boolean foundAds = false;
        int firstImpression = 0;
        int interval = 0;
        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    AppUtils.logDebug(key);
                    if (key.equalsIgnoreCase(decryptString(27267, 13088))) {
                        adLoadFlag = true;
                    }
                    if (key.equalsIgnoreCase(type)) {
                        firstImpression = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.FIRST_IMPRESSION), 1);
                        interval = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.INTERVAL), 1);
                        adobject = adinfoObj;
                        adinfoObj.put(AdKeys.get(AdKeys.TYPE_ID), key);
                        foundAds = true;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27308, 3526));
            }
        }
        if (!foundAds) {
            if (listener != null) {
                listener.onError(type, decryptString(27273, 4274) + type + decryptString(27288, -26787));
            }
        }

        int adImpresCount = store.getInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + type, 0);
        adImpresCount++;
        store.edit().putInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + type, adImpresCount).commit();

        if (shouldLoadAd(type, firstImpression, interval, activity)) {
            AdLoader newAdLoader = new AdLoader(adobject, activity, listener);
            newAdLoader.setType(type);
            if (newAdLoader.adUnits.isEmpty()) {
                if (listener != null) {
                    listener.onError(newAdLoader.getType(), decryptString(27349, 7841) + newAdLoader.getType());
                }
            } else {
                newAdLoader.showAds(activity);
            }

        } else if (listener != null) {
            listener.onError(type, decryptString(27314, -15082) + type);
        }


    }

    public static void showAds(String type, Activity activity) {
        AppUtils.logDebug(decryptString(27272, -17480) + type);

        boolean disable_ads = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                adsobject = jObj.has(AdKeys.get(AdKeys.ADS)) ? (JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)) : null;
            } else {
                adsobject = buildDefaultAds(type, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27270, 19145));
            }
        }

        int firstImpression = 0;
        int interval = 0;
        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(type)) {
                        firstImpression = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.FIRST_IMPRESSION), 1);
                        interval = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.INTERVAL), 1);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27308, 3526));
            }
        }

        if (shouldLoadAd(type, firstImpression, interval, activity)) {
            for (int i = 0; i < adEntries.size(); i++) {
                final AdEntry ae = adEntries.get(i);
                if (ae.getType().equalsIgnoreCase(type)) {
                    AdLoader adLoader = ae.getLoader();
                    if (adLoader.adUnits.isEmpty()) {
                        if (listener != null) {
                            listener.onError(adLoader.getType(), decryptString(27349, 7841) + adLoader.getType());
                        }
                        continue;
                    }
                    adLoader.showAds(activity);
                }
            }
        }
    }

    public static void showAds(Activity activity) {
        String type = decryptString(27269, -14498);
        AppUtils.logDebug(decryptString(27329, -27525) + type);

        boolean disable_ads = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        int interval = 60;
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                adsobject = jObj.has(AdKeys.get(AdKeys.ADS)) ? (JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)) : null;
            } else {
                adsobject = buildDefaultAds(type, activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27270, 19145));
            }
        }

        JSONObject adobject = null;
        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(type)) {
                        interval = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.INTERVAL), 60);
                        adobject = adinfoObj;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27308, 3526));
            }
        }

        // seconds since the last time this ad was shown
        int lastShown = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getInt(decryptString(27269, -14498), 0);
        if ((int) (System.currentTimeMillis() / 1000) - lastShown >= interval) {
            for (int i = 0; i < adEntries.size(); i++) {
                final AdEntry ae = adEntries.get(i);
                if (ae.getType().equalsIgnoreCase(type)) {
                    AdLoader adLoader = ae.getLoader();
                    if (adLoader.adUnits.isEmpty()) {
                        if (listener == null) {
                            return;
                        }
                        listener.onError(adLoader.getType(), decryptString(27349, 7841) + adLoader.getType());
                        return;
                    }
                    adLoader.showAds(activity);
                    activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).edit()
                            .putInt(decryptString(27269, -14498), (int) (System.currentTimeMillis() / 1000)).commit();
                    return;
                }
            }
            AdLoader newAdLoader = new AdLoader(adobject, activity, listener);
            newAdLoader.setType(type);
            if (newAdLoader.adUnits.isEmpty()) {
                if (listener != null) {
                    listener.onError(newAdLoader.getType(), decryptString(27349, 7841) + newAdLoader.getType());
                }
            } else {
                newAdLoader.showAds(activity);
                activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).edit()
                        .putInt(decryptString(27269, -14498), (int) (System.currentTimeMillis() / 1000)).commit();
            }

            AdEntry newEntry = new AdEntry(newAdLoader, type);
            adEntries.add(newEntry);
            return;
        }
        if (listener != null) {
            listener.onError(decryptString(27269, -14498),
                    decryptString(27300, 29089) + (interval - ((int) (System.currentTimeMillis() / 1000) - lastShown)));
        }
    }

    public static void loadAds(final String type, final Activity activity) {


        boolean disable_ads = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        AppUtils.logDebug(decryptString(27302, 31164) + type + disable_ads);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27270, 19145));
            }
        }

        if (adsobject == null) {
            adsobject = buildDefaultAds(type, activity);
        }
        JSONObject adobject = null;
        boolean foundAds = false;

        int firstImpression = 0, interval = 0;
        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(decryptString(27267, 13088))) {
                        adLoadFlag = true;
                    }
                    if (key.equalsIgnoreCase(type)) {
                        firstImpression = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.FIRST_IMPRESSION), 1);
                        interval = JsonUtils.getInt(adinfoObj, AdKeys.get(AdKeys.INTERVAL), 1);
                        adobject = adinfoObj;
                        adinfoObj.put(AdKeys.get(AdKeys.TYPE_ID), key);
                        foundAds = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(type, decryptString(27308, 3526));
            }
        }
        if (!foundAds) {
            if (listener != null) {
                listener.onError(type, decryptString(27273, 4274) + type + decryptString(27288, -26787));
            }
        }

        int adImpresCount = store.getInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + type, 0);
        adImpresCount++;
        store.edit().putInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + type, adImpresCount).commit();

        if (shouldLoadAd(type, firstImpression, interval, activity)) {
            for (int i = 0; i < adEntries.size(); i++) {
                final AdEntry ae = adEntries.get(i);

                if (!ae.getType().equalsIgnoreCase(type)) {
                    continue;
                }
                ae.getLoader().init(adobject, activity);
                AdLoader.setListener(listener);
                if (ae.getLoader().adUnits.isEmpty()) {
                    if (listener == null) {
                        return;
                    }
                    listener.onError(ae.getLoader().getType(), decryptString(27349, 7841) + ae.getLoader().getType());
                    return;
                }
                ae.getLoader().loadAds(activity);

                return;
            }
            AdLoader newAdLoader = new AdLoader(adobject, activity, listener);
            newAdLoader.setType(type);
            if (newAdLoader.adUnits.isEmpty()) {
                if (listener != null) {
                    listener.onError(newAdLoader.getType(), decryptString(27349, 7841) + newAdLoader.getType());
                }
            } else {
                newAdLoader.loadAds(activity);
            }

            AdEntry newEntry = new AdEntry(newAdLoader, type);
            adEntries.add(newEntry);

        } else if (listener != null) {
            listener.onError(type, decryptString(27312, -3780) + type);
        }
    }

    private static boolean shouldLoadAd(String type, int firstImpression, int interval, Context context) {
        if (firstImpression == 0 || interval == 0) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        int count = sp.getInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + type, 0);
        if (count < firstImpression) {
            return false;
        }
        if (count == firstImpression) {
            return true;
        }
        if ((count - firstImpression) % interval == 0) {
            return true;
        }
        return false;
    }

    public static void loadAds(Activity activity) {

        String app_configs_type_id = decryptString(27306, -26539);
        boolean isTesting = AppUtils.testMode;
        AppUtils.logDebug(decryptString(27350, -21514) + app_configs_type_id);

        boolean disable_ads = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
        if (disable_ads) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        SharedPreferences store = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(app_configs_type_id, decryptString(27303, 12109));
            }
        }

        if (adsobject == null) {
            adsobject = buildDefaultAds(app_configs_type_id, activity);
        }


        boolean foundAds = false;
        JSONObject adobject = null;
        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (key.equalsIgnoreCase(decryptString(27287, -6805))) {
                        adLoadFlag = true;
                    }
                    if (key.equalsIgnoreCase(app_configs_type_id)
                            || (key.equalsIgnoreCase(decryptString(27267, 13088)) && isTesting)) {
                        adobject = adinfoObj;
                        adinfoObj.put(AdKeys.get(AdKeys.TYPE_ID), key);
                        foundAds = true;
                        // in test mode the first match is used
                        if (isTesting) {
                            break;
                        }
                    }
                } else if (isTesting) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onError(app_configs_type_id, decryptString(27316, -28777));
            }
        }
        if (!foundAds) {
            if (listener != null) {
                listener.onError(app_configs_type_id, decryptString(27290, 1141) + app_configs_type_id + decryptString(27282, -31507));
            }
        }

        int adImpresCount = store.getInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + app_configs_type_id, 0);
        adImpresCount++;
        store.edit().putInt(AdKeys.get(AdKeys.IMPRESSION_COUNT) + app_configs_type_id, adImpresCount).commit();


        for (int i = 0; i < adEntries.size(); i++) {
            final AdEntry ae = adEntries.get(i);

            if (ae.getType().equalsIgnoreCase(app_configs_type_id)) {
                ae.getLoader().init(adobject, activity);
                AdLoader.setListener(listener);
                if (ae.getLoader().adUnits.isEmpty()) {
                    if (listener == null) {
                        return;
                    }
                    listener.onError(ae.getLoader().getType(), decryptString(27321, -14250) + ae.getLoader().getType());
                    if (!isTesting) {
                        return;
                    }
                }
                int lastRefresh = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getInt(decryptString(27323, -21874) + app_configs_type_id, 0);
                // reload when the last refresh is older than 30 minutes or nothing is loaded
                if (((int) (System.currentTimeMillis() / 1000)) - lastRefresh > 30 * 60 || !ae.getLoader().isLoaded()) {
                    ae.getLoader().loadAds(activity);
                    AppUtils.logDebug(decryptString(27343, -5508));
                    if (!isTesting) {
                        return;
                    }
                }
                AppUtils.logDebug(decryptString(27348, 25838) + app_configs_type_id + decryptString(27289, -24134) + ((int) (System.currentTimeMillis() / 1000) - lastRefresh - (30 * 60)) + decryptString(27292, -29008) + ae.getLoader().isLoaded());
                return;
            }
            // in test mode only the first entry is checked
            if (isTesting) {
                break;
            }
        }
        AdLoader newAdLoader = new AdLoader(adobject, activity, listener);
        newAdLoader.setType(app_configs_type_id);
        if (newAdLoader.adUnits.isEmpty()) {
            if (listener != null) {
                listener.onError(newAdLoader.getType(), decryptString(27349, 7841) + newAdLoader.getType());
                if (isTesting) {
                    newAdLoader.loadAds(activity);
                }
            }
        } else {
            newAdLoader.loadAds(activity);
        }

        AdEntry newEntry = new AdEntry(newAdLoader, app_configs_type_id);
        adEntries.add(newEntry);

    }

    private static JSONObject buildDefaultAds(String type, Context context) {

        SharedPreferences store1 = null;
        if (!context.getSharedPreferences(decryptString(27278, -32423) + type, Context.MODE_PRIVATE).getString(decryptString(27311, -24348), "").equalsIgnoreCase("")) {
            store1 = context.getSharedPreferences(decryptString(27278, -32423) + type, Context.MODE_PRIVATE);
        } else {
            store1 = context.getSharedPreferences(decryptString(27332, 16287), Context.MODE_PRIVATE);
        }

        JSONObject ads = new JSONObject();
        try {
            String storeName = store1.getString(decryptString(27311, -24348), "");
            String storeUrl = store1.getString(decryptString(27327, 4124), "");
            String appId = store1.getString(decryptString(27315, -13108), "");
            int skipAdsApp = store1.getInt(decryptString(27299, -27256), 1);
            int skipbannerAppMin = store1.getInt(decryptString(27279, -3774), 1);

            if (!TextUtils.isEmpty(storeName)) {
                JSONArray panelAdsArray = new JSONArray();

                JSONObject ad = new JSONObject();
                ad.put(decryptString(27311, -24348), storeName);
                ad.put(decryptString(27327, 4124), storeUrl);
                ad.put(decryptString(27315, -13108), appId);
                panelAdsArray.put(ad);

                if (!context.getSharedPreferences(decryptString(27305, 20080), Context.MODE_PRIVATE).getString(decryptString(27311, -24348), "").equalsIgnoreCase("")) {
                    SharedPreferences store2 = context.getSharedPreferences(decryptString(27338, -26866), Context.MODE_PRIVATE);
                    String lStoreName = store2.getString(decryptString(27311, -24348), "");
                    String lStoreUrl = store2.getString(decryptString(27327, 4124), "");

                    ad = new JSONObject();
                    ad.put(decryptString(27311, -24348), lStoreName);
                    ad.put(decryptString(27327, 4124), lStoreUrl);

                    panelAdsArray.put(ad);
                }

                JSONObject adInfo = new JSONObject();
                adInfo.put(decryptString(27311, -24348), storeName);
                adInfo.put(decryptString(27327, 4124), storeUrl);
                adInfo.put(decryptString(27299, -27256), skipAdsApp);
                adInfo.put(decryptString(27279, -3774), skipbannerAppMin);
                adInfo.put(decryptString(27339, -2055), panelAdsArray);

                ads.put(type, adInfo);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return ads;
    }

    public static String getAdsJson(Context context) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONArray jarray = null;
        byte[] base64Decoded;
        String json;
        try {
            base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jobj = new JSONObject(json);
                if (jobj.has(decryptString(27264, -30938))) {
                    jarray = jobj.getJSONArray(decryptString(27291, 18266));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (jarray == null) {
            AppUtils.logDebug(decryptString(27317, -5491));
            return decryptString(27295, 17797);
        }
        return jarray.toString();
    }

    private static boolean rollPercent(int percent) {
        boolean ret = false;
        if (percent <= 0) {
            return false;
        }
        if (percent >= 100) {
            return true;
        }
        Random random = new Random();
        if (random.nextInt(100) < percent) {
            ret = true;
        }
        return ret;
    }

    public static String getRatingDialog(Context context) {
        int percent;
        String rateDialogText;
        SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27271, -14417), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsobject == null) {
            AppUtils.logDebug(decryptString(27328, -21972));
            rateDialogText = "";
            percent = 0;
        } else {
            rateDialogText = "";
            percent = 0;
            try {
                Iterator<String> iter = adsobject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    if (adsobject.get(key) instanceof JSONObject) {
                        JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                        if (key.equalsIgnoreCase(decryptString(27309, 30749))) {
                            rateDialogText = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.VALUE), "");
                            String country = AppUtils.getCountryCode(context);
                            JSONObject percentObj = adinfoObj.getJSONObject(decryptString(27318, -3408));
                            if (percentObj != null) {
                                if (percentObj.has(country)) {
                                    JSONObject percentObjCountry = percentObj.getJSONObject(country);
                                    percent = JsonUtils.getInt(percentObjCountry, decryptString(27296, 9068), 0);
                                } else {
                                    JSONObject percentObjCountry2 = percentObj.getJSONObject(decryptString(27267, 13088));
                                    percent = JsonUtils.getInt(percentObjCountry2, decryptString(27296, 9068), 0);
                                }
                            }
                            AppUtils.logDebug(rateDialogText + decryptString(27281, 31083) + percent);
                            if (rollPercent(percent)) {
                                return rateDialogText;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }
        return rateDialogText;
    }

    public static void setDefaultAds(Context context, String cta, String storeUrl, int showReOpen, int exitCount) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27332, 16287), Context.MODE_PRIVATE);
        store.edit().putString(decryptString(27311, -24348), cta).commit();
        store.edit().putString(decryptString(27327, 4124), storeUrl).commit();
        store.edit().putInt(decryptString(27299, -27256), showReOpen).commit();
        store.edit().putInt(decryptString(27279, -3774), exitCount).commit();
    }

    public static void setDefaultAdsAppId(Context context, String appPackage, String appId) {
        context.getSharedPreferences(decryptString(27278, -32423) + appPackage, Context.MODE_PRIVATE).edit().putString(decryptString(27315, -13108), appId).commit();
    }

    public static void setDefaultAds(Context context, String type, String cta, String storeUrl, int showReOpen, int exitCount) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27278, -32423) + type, Context.MODE_PRIVATE);
        store.edit().putString(decryptString(27311, -24348), cta).commit();
        store.edit().putString(decryptString(27327, 4124), storeUrl).commit();
        store.edit().putInt(decryptString(27299, -27256), showReOpen).commit();
        store.edit().putInt(decryptString(27279, -3774), exitCount).commit();
    }

    public static void setDefaultAds(Context context, String cta, String storeUrl, int showReOpen,
                                     int exitCount, int startCount, int showReStart, int skipExitCount, int skipAds) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27274, -30225), Context.MODE_PRIVATE);
        store.edit().putString(decryptString(27311, -24348), cta).commit();
        store.edit().putString(decryptString(27327, 4124), storeUrl).commit();
        store.edit().putInt(decryptString(27299, -27256), showReOpen).commit();
        store.edit().putInt(decryptString(27279, -3774), exitCount).commit();
        store.edit().putInt(decryptString(27296, 9068), startCount).commit();
        store.edit().putInt(decryptString(27335, -3670), showReStart).commit();
        store.edit().putInt(decryptString(27297, -26006), skipExitCount).commit();
        store.edit().putInt(decryptString(27265, 27309), skipAds).commit();
    }

    public static void setDefaultAds(Context context, String type, String cta, String storeUrl, int showReOpen, int exitCount,
                                     int startCount, int showReStart, int skipExitCount, int skipAds) {
        SharedPreferences store = context.getSharedPreferences(decryptString(27337, 11643) + type, Context.MODE_PRIVATE);
        store.edit().putString(decryptString(27313, 16061), cta).commit();
        store.edit().putString(decryptString(27285, 24945), storeUrl).commit();
        store.edit().putInt(decryptString(27341, -6126), showReOpen).commit();
        store.edit().putInt(decryptString(27298, 31477), exitCount).commit();
        store.edit().putInt(decryptString(27268, 30512), startCount).commit();
        store.edit().putInt(decryptString(27307, -24827), showReStart).commit();
        store.edit().putInt(decryptString(27266, -13376), skipExitCount).commit();
        store.edit().putInt(decryptString(27340, -6461), skipAds).commit();
    }

    public static void loadExitAds(final Activity activity) {
        SharedPreferences sp = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
        boolean disableAds = sp.getBoolean(decryptString(27310, 18364), false);
        if (disableAds) {
            AppUtils.logDebug(decryptString(27275, -9483));
            return;
        }
        try {
            activity.runOnUiThread(new ExitAdsTask(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static String getMoreApp(Context context) {
        try {
            SharedPreferences store = context.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE);
            String moreAppJson = store.getString(decryptString(27280, -15860), "");
            AppUtils.logDebug(moreAppJson);
            byte[] base64Decoded = Base64.decode(moreAppJson.getBytes(), Base64.CRLF);
            String moreAppJson2 = new String(base64Decoded);
            if (JsonUtils.isValidJson(moreAppJson2)) {
                return moreAppJson2;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptString(27301, 12780);
    }

    public static boolean isExitAdLoaded() {
        return exitView != null;
    }

    public static void loadInterstitialAd(String adType, String adId, Context context) {
        if (!TextUtils.isEmpty(adType)) {
            if (adType.equalsIgnoreCase(AdKeys.get(AdKeys.ADMOB))) {
                if (!TextUtils.isEmpty(adId)) {
                    final InterstitialAd interstitialAd = new InterstitialAd(context);
                    interstitialAd.setAdUnitId(adId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    interstitialAd.setAdListener(new AdMobListener(interstitialAd));

                }
            } else if (adType.equalsIgnoreCase(AdKeys.get(AdKeys.OTHER_NETWORK))) {
                if (!TextUtils.isEmpty(adId)) {
                }
            } else if (adType.equalsIgnoreCase(AdKeys.get(AdKeys.FACEBOOK))) {
                if (!TextUtils.isEmpty(adId)) {
                    if (!AudienceNetworkAds.isInitialized(context)) {
                        AudienceNetworkAds.initialize(context);
                    }
                    final com.facebook.ads.InterstitialAd interstitialAd =
                            new com.facebook.ads.InterstitialAd(context, adId);
                    interstitialAd.setAdListener(new FacebookListener(interstitialAd));
                    interstitialAd.loadAd();
                }
            }
        }
    }


    public static void showExitAdFor(final Activity activity, final String adType) {

        activity.runOnUiThread(new ExitAdTask(activity, adType));
    }

    public static void showExitAds(final Activity activity) {
        try {

            boolean isDisableAds = activity.getSharedPreferences(decryptString(27336, 7717), Context.MODE_PRIVATE).getBoolean(decryptString(27310, 18364), false);
            if (isDisableAds) {
                AppUtils.logDebug(decryptString(27275, -9483));
            } else {
                final String adId = getExitAdInfo(activity).getAdId();
                final String adType = getExitAdInfo(activity).getAdsType();

                activity.runOnUiThread(new ExitAdShowTask(activity, adType, adId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static void showExitBanner(Context context, int position) {
        showWindowBanner(context, position);
    }

    static ExitAdInfo fetchExitAdInfo(Activity activity) {
        return getExitAdInfo(activity);
    }

    private static ExitAdInfo getExitAdInfo(Activity activity) {
        String adappId = "";
        String ctaText = "";
        String adId = "";
        SharedPreferences store = activity.getSharedPreferences(decryptString(27331, -12135), Context.MODE_PRIVATE);

        JSONObject adsobject = null;
        try {
            byte[] base64Decoded = Base64.decode(store.getString(decryptString(27351, -21458), "").getBytes(), Base64.CRLF);
            String json = new String(base64Decoded);
            if (JsonUtils.isValidJson(json)) {
                JSONObject jObj = new JSONObject(json);
                if (jObj.has(AdKeys.get(AdKeys.ADS))) {
                    adsobject = ((JSONObject) jObj.get(AdKeys.get(AdKeys.ADS)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (adsobject == null) {
            AppUtils.logDebug(decryptString(27333, -10653));
            return new ExitAdInfo("", "", "");
        }

        try {
            Iterator<String> iter = adsobject.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                if (adsobject.get(key) instanceof JSONObject) {
                    JSONObject adinfoObj = (JSONObject) adsobject.get(key);
                    if (!key.equalsIgnoreCase(decryptString(27277, 12389))) {
                        continue;
                    }
                    ctaText = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.NAME), "");
                    adId = JsonUtils.getString(adinfoObj, AdKeys.get(AdKeys.VALUE), "");
                    adappId = JsonUtils.getString(adinfoObj, decryptString(27319, 16723), "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(ctaText) || TextUtils.isEmpty(adId)) {
            AppUtils.logDebug(decryptString(27342, -10481));
            return new ExitAdInfo("", "", "");
        }
        return new ExitAdInfo(adId, ctaText, adappId);
    }

    public static void hideBanner(final Context context) {
        final WindowManager wm = (WindowManager) context.getSystemService(decryptString(27334, -31647));

        try {
            new Handler(Looper.getMainLooper()).post(new BannerHideTask(wm));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getAdsType() {
        return adsType;
    }

    private static String decryptString(int p1, int p2) {
        int oMagicIndex = 0x6a87;
        int key = p2;
        int magicIndex = (oMagicIndex ^ p1) & 0xffff;
        if (values[magicIndex] == null) {
            char[] valueAsChars = keys[magicIndex].toCharArray();
            int charValueInt = valueAsChars[0] & 0xff;
            int decryptedValue;
            switch (charValueInt) {
                case 0:
                    decryptedValue = 199;
                    break;
                case 1:
                    decryptedValue = 9;
                    break;
                case 2:
                    decryptedValue = 192;
                    break;
                case 3:
                    decryptedValue = 101;
                    break;
                case 4:
                    decryptedValue = 138;
                    break;
                case 5:
                    decryptedValue = 159;
                    break;
                case 6:
                    decryptedValue = 130;
                    break;
                case 7:
                    decryptedValue = 37;
                    break;
                case 8:
                    decryptedValue = 111;
                    break;
                case 9:
                    decryptedValue = 145;
                    break;
                case 10:
                    decryptedValue = 197;
                    break;
                case 11:
                    decryptedValue = 167;
                    break;
                case 12:
                    decryptedValue = 191;
                    break;
                case 13:
                    decryptedValue = 33;
                    break;
                case 14:
                    decryptedValue = 118;
                    break;
                case 15:
                    decryptedValue = 143;
                    break;
                case 16:
                    decryptedValue = 187;
                    break;
                case 17:
                    decryptedValue = 144;
                    break;
                case 18:
                    decryptedValue = 8;
                    break;
                case 19:
                    decryptedValue = 247;
                    break;
                case 20:
                    decryptedValue = 56;
                    break;
                case 21:
                    decryptedValue = 177;
                    break;
                case 22:
                    decryptedValue = 232;
                    break;
                case 23:
                    decryptedValue = 65;
                    break;
                case 24:
                    decryptedValue = 12;
                    break;
                case 25:
                    decryptedValue = 218;
                    break;
                case 26:
                    decryptedValue = 237;
                    break;
                case 27:
                    decryptedValue = 147;
                    break;
                case 28:
                    decryptedValue = 39;
                    break;
                case 29:
                    decryptedValue = 174;
                    break;
                case 30:
                    decryptedValue = 10;
                    break;
                case 31:
                    decryptedValue = 103;
                    break;
                case 32:
                    decryptedValue = 51;
                    break;
                case 33:
                    decryptedValue = 91;
                    break;
                case 34:
                    decryptedValue = 126;
                    break;
                case 35:
                    decryptedValue = 119;
                    break;
                case 36:
                    decryptedValue = 14;
                    break;
                case 37:
                    decryptedValue = 121;
                    break;
                case 38:
                    decryptedValue = 64;
                    break;
                case 39:
                    decryptedValue = 115;
                    break;
                case 40:
                    decryptedValue = 229;
                    break;
                case 41:
                    decryptedValue = 195;
                    break;
                case 42:
                    decryptedValue = 45;
                    break;
                case 43:
                    decryptedValue = 96;
                    break;
                case 44:
                    decryptedValue = 112;
                    break;
                case 45:
                    decryptedValue = 36;
                    break;
                case 46:
                    decryptedValue = 6;
                    break;
                case 47:
                    decryptedValue = 254;
                    break;
                case 48:
                    decryptedValue = 42;
                    break;
                case 49:
                    decryptedValue = 75;
                    break;
                case 50:
                    decryptedValue = 250;
                    break;
                case 51:
                    decryptedValue = 22;
                    break;
                case 52:
                    decryptedValue = 17;
                    break;
                case 53:
                    decryptedValue = 202;
                    break;
                case 54:
                    decryptedValue = 204;
                    break;
                case 55:
                    decryptedValue = 113;
                    break;
                case 56:
                    decryptedValue = 92;
                    break;
                case 57:
                    decryptedValue = 24;
                    break;
                case 58:
                    decryptedValue = 1;
                    break;
                case 59:
                    decryptedValue = 212;
                    break;
                case 60:
                    decryptedValue = 228;
                    break;
                case 61:
                    decryptedValue = 214;
                    break;
                case 62:
                    decryptedValue = 83;
                    break;
                case 63:
                    decryptedValue = 61;
                    break;
                case 64:
                    decryptedValue = 98;
                    break;
                case 65:
                    decryptedValue = 43;
                    break;
                case 66:
                    decryptedValue = 97;
                    break;
                case 67:
                    decryptedValue = 82;
                    break;
                case 68:
                    decryptedValue = 201;
                    break;
                case 69:
                    decryptedValue = 21;
                    break;
                case 70:
                    decryptedValue = 104;
                    break;
                case 71:
                    decryptedValue = 241;
                    break;
                case 72:
                    decryptedValue = 170;
                    break;
                case 73:
                    decryptedValue = 31;
                    break;
                case 74:
                    decryptedValue = 151;
                    break;
                case 75:
                    decryptedValue = 73;
                    break;
                case 76:
                    decryptedValue = 122;
                    break;
                case 77:
                    decryptedValue = 30;
                    break;
                case 78:
                    decryptedValue = 219;
                    break;
                case 79:
                    decryptedValue = 233;
                    break;
                case 80:
                    decryptedValue = 132;
                    break;
                case 81:
                    decryptedValue = 155;
                    break;
                case 82:
                    decryptedValue = 110;
                    break;
                case 83:
                    decryptedValue = 220;
                    break;
                case 84:
                    decryptedValue = 196;
                    break;
                case 85:
                    decryptedValue = 137;
                    break;
                case 86:
                    decryptedValue = 149;
                    break;
                case 87:
                    decryptedValue = 244;
                    break;
                case 88:
                    decryptedValue = 249;
                    break;
                case 89:
                    decryptedValue = 198;
                    break;
                case 90:
                    decryptedValue = 84;
                    break;
                case 91:
                    decryptedValue = 188;
                    break;
                case 92:
                    decryptedValue = 246;
                    break;
                case 93:
                    decryptedValue = 52;
                    break;
                case 94:
                    decryptedValue = 46;
                    break;
                case 95:
                    decryptedValue = 211;
                    break;
                case 96:
                    decryptedValue = 221;
                    break;
                case 97:
                    decryptedValue = 29;
                    break;
                case 98:
                    decryptedValue = 175;
                    break;
                case 99:
                    decryptedValue = 182;
                    break;
                case 100:
                    decryptedValue = 90;
                    break;
                case 101:
                    decryptedValue = 99;
                    break;
                case 102:
                    decryptedValue = 58;
                    break;
                case 103:
                    decryptedValue = 168;
                    break;
                case 104:
                    decryptedValue = 240;
                    break;
                case 105:
                    decryptedValue = 28;
                    break;
                case 106:
                    decryptedValue = 224;
                    break;
                case 107:
                    decryptedValue = 165;
                    break;
                case 108:
                    decryptedValue = 135;
                    break;
                case 109:
                    decryptedValue = 41;
                    break;
                case 110:
                    decryptedValue = 68;
                    break;
                case 111:
                    decryptedValue = 238;
                    break;
                case 112:
                    decryptedValue = 47;
                    break;
                case 113:
                    decryptedValue = 248;
                    break;
                case 114:
                    decryptedValue = 11;
                    break;
                case 115:
                    decryptedValue = 161;
                    break;
                case 116:
                    decryptedValue = 124;
                    break;
                case 117:
                    decryptedValue = 157;
                    break;
                case 118:
                    decryptedValue = 178;
                    break;
                case 119:
                    decryptedValue = 69;
                    break;
                case 120:
                    decryptedValue = 235;
                    break;
                case 121:
                    decryptedValue = 100;
                    break;
                case 122:
                    decryptedValue = 18;
                    break;
                case 123:
                    decryptedValue = 53;
                    break;
                case 124:
                    decryptedValue = 176;
                    break;
                case 125:
                    decryptedValue = 114;
                    break;
                case 126:
                    decryptedValue = 128;
                    break;
                case 127:
                    decryptedValue = 93;
                    break;
                case 128:
                    decryptedValue = 109;
                    break;
                case 129:
                    decryptedValue = 2;
                    break;
                case 130:
                    decryptedValue = 57;
                    break;
                case 131:
                    decryptedValue = 194;
                    break;
                case 132:
                    decryptedValue = 193;
                    break;
                case 133:
                    decryptedValue = 105;
                    break;
                case 134:
                    decryptedValue = 164;
                    break;
                case 135:
                    decryptedValue = 181;
                    break;
                case 136:
                    decryptedValue = 131;
                    break;
                case 137:
                    decryptedValue = 13;
                    break;
                case 138:
                    decryptedValue = 160;
                    break;
                case 139:
                    decryptedValue = 251;
                    break;
                case 140:
                    decryptedValue = 127;
                    break;
                case 141:
                    decryptedValue = 54;
                    break;
                case 142:
                    decryptedValue = 74;
                    break;
                case 143:
                    decryptedValue = 200;
                    break;
                case 144:
                    decryptedValue = 153;
                    break;
                case 145:
                    decryptedValue = 116;
                    break;
                case 146:
                    decryptedValue = 62;
                    break;
                case 147:
                    decryptedValue = 88;
                    break;
                case 148:
                    decryptedValue = 223;
                    break;
                case 149:
                    decryptedValue = 206;
                    break;
                case 150:
                    decryptedValue = 253;
                    break;
                case 151:
                    decryptedValue = 32;
                    break;
                case 152:
                    decryptedValue = 35;
                    break;
                case 153:
                    decryptedValue = 171;
                    break;
                case 154:
                    decryptedValue = 217;
                    break;
                case 155:
                    decryptedValue = 23;
                    break;
                case 156:
                    decryptedValue = 80;
                    break;
                case 157:
                    decryptedValue = 210;
                    break;
                case 158:
                    decryptedValue = 85;
                    break;
                case 159:
                    decryptedValue = 107;
                    break;
                case 160:
                    decryptedValue = 152;
                    break;
                case 161:
                    decryptedValue = 142;
                    break;
                case 162:
                    decryptedValue = 231;
                    break;
                case 163:
                    decryptedValue = 179;
                    break;
                case 164:
                    decryptedValue = 117;
                    break;
                case 165:
                    decryptedValue = 136;
                    break;
                case 166:
                    decryptedValue = 243;
                    break;
                case 167:
                    decryptedValue = 180;
                    break;
                case 168:
                    decryptedValue = 230;
                    break;
                case 169:
                    decryptedValue = 71;
                    break;
                case 170:
                    decryptedValue = 205;
                    break;
                case 171:
                    decryptedValue = 20;
                    break;
                case 172:
                    decryptedValue = 163;
                    break;
                case 173:
                    decryptedValue = 70;
                    break;
                case 174:
                    decryptedValue = 48;
                    break;
                case 175:
                    decryptedValue = 86;
                    break;
                case 176:
                    decryptedValue = 162;
                    break;
                case 177:
                    decryptedValue = 242;
                    break;
                case 178:
                    decryptedValue = 185;
                    break;
                case 179:
                    decryptedValue = 169;
                    break;
                case 180:
                    decryptedValue = 213;
                    break;
                case 181:
                    decryptedValue = 95;
                    break;
                case 182:
                    decryptedValue = 184;
                    break;
                case 183:
                    decryptedValue = 4;
                    break;
                case 184:
                    decryptedValue = 146;
                    break;
                case 185:
                    decryptedValue = 67;
                    break;
                case 186:
                    decryptedValue = 16;
                    break;
                case 187:
                    decryptedValue = 123;
                    break;
                case 188:
                    decryptedValue = 183;
                    break;
                case 189:
                    decryptedValue = 34;
                    break;
                case 190:
                    decryptedValue = 133;
                    break;
                case 191:
                    decryptedValue = 72;
                    break;
                case 192:
                    decryptedValue = 139;
                    break;
                case 193:
                    decryptedValue = 106;
                    break;
                case 194:
                    decryptedValue = 50;
                    break;
                case 195:
                    decryptedValue = 140;
                    break;
                case 196:
                    decryptedValue = 216;
                    break;
                case 197:
                    decryptedValue = 154;
                    break;
                case 198:
                    decryptedValue = 7;
                    break;
                case 199:
                    decryptedValue = 173;
                    break;
                case 200:
                    decryptedValue = 44;
                    break;
                case 201:
                    decryptedValue = 239;
                    break;
                case 202:
                    decryptedValue = 150;
                    break;
                case 203:
                    decryptedValue = 227;
                    break;
                case 204:
                    decryptedValue = 245;
                    break;
                case 205:
                    decryptedValue = 26;
                    break;
                case 206:
                    decryptedValue = 79;
                    break;
                case 207:
                    decryptedValue = 5;
                    break;
                case 208:
                    decryptedValue = 190;
                    break;
                case 209:
                    decryptedValue = 66;
                    break;
                case 210:
                    decryptedValue = 186;
                    break;
                case 211:
                    decryptedValue = 189;
                    break;
                case 212:
                    decryptedValue = 77;
                    break;
                case 213:
                    decryptedValue = 78;
                    break;
                case 214:
                    decryptedValue = 60;
                    break;
                case 215:
                    decryptedValue = 15;
                    break;
                case 216:
                    decryptedValue = 102;
                    break;
                case 217:
                    decryptedValue = 89;
                    break;
                case 218:
                    decryptedValue = 27;
                    break;
                case 219:
                    decryptedValue = 3;
                    break;
                case 220:
                    decryptedValue = 87;
                    break;
                case 221:
                    decryptedValue = 25;
                    break;
                case 222:
                    decryptedValue = 0;
                    break;
                case 223:
                    decryptedValue = 209;
                    break;
                case 224:
                    decryptedValue = 108;
                    break;
                case 225:
                    decryptedValue = 226;
                    break;
                case 226:
                    decryptedValue = 148;
                    break;
                case 227:
                    decryptedValue = 59;
                    break;
                case 228:
                    decryptedValue = 225;
                    break;
                case 229:
                    decryptedValue = 55;
                    break;
                case 230:
                    decryptedValue = 255;
                    break;
                case 231:
                    decryptedValue = 134;
                    break;
                case 232:
                    decryptedValue = 81;
                    break;
                case 233:
                    decryptedValue = 156;
                    break;
                case 234:
                    decryptedValue = 40;
                    break;
                case 235:
                    decryptedValue = 141;
                    break;
                case 236:
                    decryptedValue = 236;
                    break;
                case 237:
                    decryptedValue = 94;
                    break;
                case 238:
                    decryptedValue = 76;
                    break;
                case 239:
                    decryptedValue = 172;
                    break;
                case 240:
                    decryptedValue = 120;
                    break;
                case 241:
                    decryptedValue = 166;
                    break;
                case 242:
                    decryptedValue = 207;
                    break;
                case 243:
                    decryptedValue = 215;
                    break;
                case 244:
                    decryptedValue = 63;
                    break;
                case 245:
                    decryptedValue = 158;
                    break;
                case 246:
                    decryptedValue = 125;
                    break;
                case 247:
                    decryptedValue = 38;
                    break;
                case 248:
                    decryptedValue = 49;
                    break;
                case 249:
                    decryptedValue = 234;
                    break;
                case 250:
                    decryptedValue = 19;
                    break;
                case 251:
                    decryptedValue = 222;
                    break;
                case 252:
                    decryptedValue = 129;
                    break;
                case 253:
                    decryptedValue = 203;
                    break;
                case 254:
                    decryptedValue = 252;
                    break;
                default:
                    decryptedValue = 208;
                    break;
            }
            int xorKey = decryptedValue;
            int magicIndex1 = (key & 255) - xorKey;
            if (magicIndex1 < 0) {
                magicIndex1 += 256;
            }
            int magicIndex2 = ((key & 0xffff) >>> 8) - xorKey;
            if (magicIndex2 < 0) {
                magicIndex2 += 256;
            }
            for (int i = 0; i < valueAsChars.length; i++) {
                if (i % 2 == 0) {
                    valueAsChars[i] = (char) (valueAsChars[i] ^ magicIndex1);
                    magicIndex1 = (((magicIndex1 << 5) | (magicIndex1 >>> 3)) ^ valueAsChars[i]) & 255;
                } else {
                    valueAsChars[i] = (char) (valueAsChars[i] ^ magicIndex2);
                    magicIndex2 = (((magicIndex2 << 5) | (magicIndex2 >>> 3)) ^ valueAsChars[i]) & 255;
                }
            }
            values[magicIndex] = new String(valueAsChars).intern();
        }
        return values[magicIndex];
    }
}
