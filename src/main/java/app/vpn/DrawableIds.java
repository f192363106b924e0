/*
 * Holds int id constants in a class that cannot be instantiated; being compile-time constants,
 * their values are copied into each class that reads them when that class is compiled.
 */
package app.vpn;

public final class DrawableIds {

    public static final int icon_country = 2131623951;

    public static final int icon_ing = 2131623957;

    public static final int icon_logo = 2131623959;

    public static final int icon_success = 2131623975;

    public static final int refresh = 2131623989;

    public static final int vpn_select = 2131624000;

    public static final int vpn_unselect = 2131624001;

    public static final int white_up = 2131624003;

    private DrawableIds() {
    }
}
