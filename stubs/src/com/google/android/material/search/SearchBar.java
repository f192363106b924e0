// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) com.google.android.material.search.SearchBar,
// with the R8 lambda bodies its helpers call (a, b); it has no on-load animation.
package com.google.android.material.search;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

public class SearchBar extends Toolbar {
    public SearchBar(Context context) {
        super(context);
    }

    public SearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The touch-exploration listener: focusable in touch mode while touch exploration is on. */
    public static void a(SearchBar bar, boolean enabled) {
        bar.setFocusableInTouchMode(enabled);
    }

    /** The posted start of the on-load animation. */
    public static void b(SearchBar bar) {
        bar.startOnLoadAnimation();
    }

    /**
     * This is empty; material runs the configured on-load animation.
     */
    public void startOnLoadAnimation() {
    }

    public void stopOnLoadAnimation() {
    }
}
