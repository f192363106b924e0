/*
 * Names seven int constants in a holder with a private constructor; as compile-time constants they
 * are inlined into callers, so a changed value needs callers recompiled.
 */
package app.ui2;

public final class LayoutRes {

    public static final int activity_dis_error = 2131427376;

    public static final int activity_main = 2131427379;

    public static final int activity_server = 2131427382;

    public static final int activity_start = 2131427383;

    public static final int activity_success = 2131427384;

    public static final int fragment_vpn = 2131427415;

    public static final int link_layout = 2131427424;

    private LayoutRes() {
    }
}
