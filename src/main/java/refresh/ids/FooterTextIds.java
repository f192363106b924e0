/*
 * Groups fixed integer IDs for the footer's text states, from pulling and release through loading,
 * refreshing, finish, failed and nothing.
 */
package refresh.ids;

public final class FooterTextIds {
    public static final int srl_footer_failed = 2131820842;
    public static final int srl_footer_finish = 2131820843;
    public static final int srl_footer_loading = 2131820844;
    public static final int srl_footer_nothing = 2131820845;
    public static final int srl_footer_pulling = 2131820846;
    public static final int srl_footer_refreshing = 2131820847;
    public static final int srl_footer_release = 2131820848;

    /**
     * The private constructor keeps the class from being instantiated, so the constants are read
     * statically.
     */
    private FooterTextIds() {
    }
}
