/*
 * Holds ten fixed int constants with in_ and out_ names. AdManager pairs six of them into the
 * three two-element lists it collects in animIdGroups. The private constructor blocks
 * instantiation.
 */
package ads.config;

public final class TransitionIds {

    public static final int in_lt = 2130771997;

    public static final int in_right = 2130771998;

    public static final int in_scan = 2130771999;

    public static final int in_top = 2130772000;

    public static final int in_tr = 2130772001;

    public static final int out_left = 2130772015;

    public static final int out_lt = 2130772016;

    public static final int out_scan = 2130772017;

    public static final int out_top = 2130772018;

    public static final int out_tr = 2130772019;

    private TransitionIds() {}
}
