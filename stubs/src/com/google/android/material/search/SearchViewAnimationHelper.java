// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) com.google.android.material.search.SearchViewAnimationHelper:
// its root layout, whose clip bounds follow the animation.
package com.google.android.material.search;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class SearchViewAnimationHelper {
    public final ClippableLayout rootView;

    public SearchViewAnimationHelper(ClippableLayout root) {
        this.rootView = root;
    }

    /** material's internal ClippableRoundedCornerLayout */
    public static class ClippableLayout extends FrameLayout {
        public float cornerRadius;

        public ClippableLayout(Context context) {
            super(context);
        }

        /**
         * The radius is only stored; material clips to rounded corners.
         */
        public void updateClipBoundsAndCornerRadius(Rect rect, float radius) {
            setClipBounds(rect);
            cornerRadius = radius;
        }
    }
}
