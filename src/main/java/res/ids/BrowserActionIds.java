/*
 * Non-instantiable holder of two integer constants for browser-action context-menu width and
 * padding.
 */
package res.ids;

public final class BrowserActionIds {
    public static final int browser_actions_context_menu_max_width = 2131099730;
    public static final int browser_actions_context_menu_min_padding = 2131099731;

    private BrowserActionIds() {
    }
}
