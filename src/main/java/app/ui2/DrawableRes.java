/*
 * Holds named int constants in a holder that cannot be instantiated; each value is a compile-time
 * constant copied into referencing classes, so edits here only take effect once those classes are
 * rebuilt.
 */
package app.ui2;

public final class DrawableRes {

    public static final int icon_about = 2131623945;

    public static final int icon_back = 2131623946;

    public static final int icon_country = 2131623951;

    public static final int icon_dui = 2131623954;

    public static final int icon_error = 2131623955;

    public static final int icon_logo = 2131623959;

    public static final int icon_menu = 2131623960;

    public static final int icon_menu_logo = 2131623961;

    public static final int icon_privacy_policy = 2131623966;

    public static final int icon_right = 2131623967;

    public static final int icon_right_setting = 2131623969;

    public static final int icon_success = 2131623975;

    /**
     * The name start is also declared in IdRes with a different value, so callers must qualify it
     * with the right class.
     */
    public static final int start = 2131623995;

    public static final int start_bg = 2131623996;

    public static final int vpn_bg = 2131623998;

    public static final int vpn_icon_connected = 2131623999;

    private DrawableRes() {
    }
}
