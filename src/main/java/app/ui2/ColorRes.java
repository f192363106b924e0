/*
 * Groups named int constants under a class with a private constructor, so it is never
 * instantiated; as compile-time constants their values are inlined into callers, which must be
 * recompiled if one changes.
 */
package app.ui2;

public final class ColorRes {

    public static final int bg = 2131034153;

    public static final int black = 2131034154;

    public static final int BB21B = 2131034112;

    public static final int purple_200 = 2131034779;

    public static final int purple_500 = 2131034780;

    public static final int purple_700 = 2131034781;

    public static final int teal_200 = 2131034794;

    public static final int teal_700 = 2131034795;

    public static final int text_73 = 2131034799;

    public static final int text_color = 2131034800;

    public static final int white = 2131034806;

    private ColorRes() {
    }
}
