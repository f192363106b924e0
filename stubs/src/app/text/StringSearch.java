// Stand-in for kotlin.text.StringsKt indexOf$default / endsWith as ImageCache calls them (kotlin-stdlib).
package app.text;

import kotlin.text.StringsKt;

public final class StringSearch {
    /** indexOf(char, startIndex, ignoreCase) with the Kotlin default mask: bit 2 = startIndex, bit 4 = ignoreCase defaulted. */
    public static int indexOf(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }
}
