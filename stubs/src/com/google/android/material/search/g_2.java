// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) com.google.android.material.search.SearchViewAnimationHelper
// (R8 name g_2): its root layout c, whose clip bounds follow the animation.
package com.google.android.material.search;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class g_2 {
    public final ClippableLayout c;

    public g_2(ClippableLayout root) {
        this.c = root;
    }

    /** material's internal ClippableRoundedCornerLayout */
    public static class ClippableLayout extends FrameLayout {
        public float cornerRadius;

        public ClippableLayout(Context context) {
            super(context);
        }

        public void updateClipBoundsAndCornerRadius(Rect rect, float radius) {
            setClipBounds(rect);
            cornerRadius = radius;
        }
    }
}
