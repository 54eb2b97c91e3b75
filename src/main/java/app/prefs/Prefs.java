package app.prefs;

import android.content.Context;

public final class Prefs {

    private Prefs() {
    }

    public static PrefsStore get(Context context, String name, int mode) {
        return new PrefsStore(context.getSharedPreferences(name, mode));
    }
}
