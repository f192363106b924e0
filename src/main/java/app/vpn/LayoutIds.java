/*
 * Holds int id constants; the private constructor keeps the class from being instantiated.
 */
package app.vpn;

public final class LayoutIds {

    public static final int activity_base_vpn = 2131427374;

    public static final int head_layout = 2131427417;

    public static final int item_vpn_layout = 2131427420;

    private LayoutIds() {
    }
}
