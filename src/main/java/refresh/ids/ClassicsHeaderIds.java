/*
 * Groups the fixed integer IDs srl_classics_arrow, srl_classics_progress and srl_classics_title,
 * read statically without instances.
 */
package refresh.ids;

public final class ClassicsHeaderIds {
    public static final int srl_classics_arrow = 2131231285;
    public static final int srl_classics_progress = 2131231286;
    public static final int srl_classics_title = 2131231287;

    private ClassicsHeaderIds() {
    }
}
