/*
 * Holds the fixed integer ID constant srl_classics_footer; the class cannot be instantiated.
 */
package refresh.ids;

public final class ClassicsFooterIds {
    public static final int srl_classics_footer = 2131427502;

    private ClassicsFooterIds() {
    }
}
