/*
 * Maps the stored "language" preference to a Locale, using the device locale for the default
 * setting and fixed locales otherwise.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleProvider {
    public Context context;

    public static LocaleProvider INSTANCE;


    public LocaleProvider(Context context) {
        this.context = context;
    }


    public static Locale getLocale() {
        // Reads through the shared PreferenceHelper, defaulting to 1 when the key was never saved,
        // so a fresh install follows the system language.
        int language = PreferenceHelper.Holder.INSTANCE.getInt2("language", 1);
        if (language == 1) {
            // On API 24 and later the first entry of the user's locale list is used; older
            // versions fall back to the single default locale.
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                return LocaleList.getDefault().get(0);
            } else{
                return Locale.getDefault();
            }
        } else {
            if (language == 2) {
                return Locale.ENGLISH;
            } else if (language == 3) {
                return Locale.SIMPLIFIED_CHINESE;
            } else if (language == 4) {
                return Locale.TRADITIONAL_CHINESE;
            } else if (language == 5) {
                return Locale.KOREAN;
            } else if(language == 6){
                return Locale.JAPANESE;
            } else{
                // Any value outside 1 to 6, such as 0 or 7, lands here and yields Hindi for India.
                return Locale.forLanguageTag("hi-IN");
            }
        }
    }
}
