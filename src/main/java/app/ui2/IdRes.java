/*
 * Collects named int constants, one per identifier, in a holder class whose private constructor
 * blocks instantiation; being static final literals, they are inlined wherever referenced.
 */
package app.ui2;

public final class IdRes {

    /**
     * No two constants in this class share a value, and they are listed in ascending value order;
     * keep new entries distinct so a value still maps back to a single name.
     */
    public static final int aboutLayout = 2131230740;

    public static final int animationView = 2131230810;

    public static final int back = 2131230822;

    public static final int changeLayout = 2131230866;

    public static final int disImage = 2131230929;

    public static final int drawerLayout = 2131230948;

    public static final int group = 2131230991;

    public static final int ic = 2131231004;

    public static final int iv1 = 2131231030;

    public static final int iv2 = 2131231031;

    public static final int ivStatus = 2131231037;

    public static final int layout = 2131231045;

    public static final int linkContent = 2131231055;

    public static final int linkDisLayout = 2131231056;

    public static final int linkStatus = 2131231057;

    public static final int linkSuccessLayout = 2131231058;

    public static final int linkTime = 2131231059;

    public static final int logo = 2131231065;

    public static final int menu = 2131231097;

    public static final int nativeView = 2131231136;

    public static final int noConnect = 2131231149;

    public static final int policyLayout = 2131231183;

    public static final int reConnect = 2131231197;

    public static final int recyclerView = 2131231199;

    public static final int serverName = 2131231252;

    /**
     * IdRes.start and DrawableRes.start have the same simple name but different values, so a
     * static import of both would clash and an unqualified use must name its class.
     */
    public static final int start = 2131231290;

    public static final int title = 2131231336;

    public static final int top = 2131231342;

    public static final int topLayout = 2131231343;

    public static final int tv = 2131231354;

    public static final int tvCancel = 2131231360;

    public static final int tvDis = 2131231361;

    public static final int tvIp = 2131231364;

    public static final int tvLimited = 2131231366;

    public static final int tvName = 2131231367;

    public static final int tvSpeed = 2131231370;

    public static final int tvStatus = 2131231371;

    public static final int updateLinkTime = 2131231393;

    public static final int versionName = 2131231396;

    public static final int vpnType = 2131231409;

    /**
     * Nothing here calls this constructor, so the class has no instances and serves only as a
     * namespace for its static fields.
     */
    private IdRes() {
    }
}
