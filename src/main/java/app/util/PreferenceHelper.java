/*
 * Singleton wrapper over one SharedPreferences file that opens the file on first use and writes
 * values synchronously. Typed getters read with caller defaults, and put methods commit
 * immediately and return whether the write succeeded. context must be assigned before any read or
 * write, because getPreferences dereferences it.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class PreferenceHelper {
    public String prefsName;

    public Context context;

    public SharedPreferences preferences;

    public PreferenceHelper() {
    }

    public static final class Holder {
        public static PreferenceHelper INSTANCE = instance;
    }

    /**
     * Lazily opens the preferences file under a class lock, checking null twice so only the first
     * caller creates it. An empty or null prefsName falls back to the package name, and the
     * resolved name is stored back into the field.
     */
    public final SharedPreferences getPreferences() {
        if (preferences == null) {
            synchronized (PreferenceHelper.class) {
                if (preferences == null) {
                    if (TextUtils.isEmpty(prefsName)) {
                        prefsName = context.getPackageName();
                    }
                    preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                }
            }
        }
        return preferences;
    }


    public final boolean putString(String key, String value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putString(key, value);

        // commit writes synchronously on the calling thread and returns false if the write fails.
        return editor.commit();
    }

    public final boolean putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, value);

        return editor.commit();
    }

    public final boolean getBoolean2(String key) {
        // An absent key reads as false.
        return getPreferences().getBoolean(key, false);
    }

    public final int getInt2(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public final String getString2(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static final PreferenceHelper instance = new PreferenceHelper();

    /**
     * Returns the instance through Holder, which is only initialized on first access.
     */
    public static PreferenceHelper getInstance() {
        return Holder.INSTANCE;
    }

    public final int getInt(String key, int defaultValue) {
        return getInt2(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    public final boolean putInt(String key, int value) {
        return getPreferences().edit().putInt(key, value).commit();
    }

}
