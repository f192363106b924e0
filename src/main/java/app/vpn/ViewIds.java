/*
 * Gathers int id constants in a final class that cannot be instantiated. Because they are static
 * final ints with literal values, each is inlined into the classes that use it at compile time, so
 * changing one here needs those classes rebuilt.
 */
package app.vpn;

public final class ViewIds {

    public static final int changeLayout = 2131230866;

    public static final int delayTime = 2131230918;

    public static final int headLayout = 2131230996;

    public static final int ic = 2131231004;

    public static final int iconAd = 2131231006;

    public static final int image = 2131231014;

    public static final int item = 2131231027;

    public static final int ivSelect = 2131231034;

    public static final int layout = 2131231045;

    public static final int name = 2131231135;

    public static final int nativeView = 2131231136;

    public static final int toolbarRefresh = 2131231341;

    public static final int tvLimited = 2131231366;

    public static final int tvName = 2131231367;

    public static final int tvSelect = 2131231368;

    public static final int vpnType = 2131231409;

    private ViewIds() {
    }
}
