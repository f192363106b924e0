/*
 * Update listener that reapplies fixed clip bounds each frame while shrinking the corner radius
 * toward zero as the animation advances.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Rect;

public final class ClipBoundsUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final com.google.android.material.search.SearchViewAnimationHelper state;
    public final float cornerRadius;
    public final Rect clipBounds;

    public ClipBoundsUpdateListener(com.google.android.material.search.SearchViewAnimationHelper state, float cornerRadius, Rect clipBounds) {
        this.state = state;
        this.cornerRadius = cornerRadius;
        this.clipBounds = clipBounds;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Radius falls linearly with the animated fraction; with cornerRadius 16 and fraction 0.25
        // it is 0.75 × 16 = 12, and it reaches 0 at the end.
        float radius = (1.0F - animator.getAnimatedFraction()) * cornerRadius;
        state.rootView.updateClipBoundsAndCornerRadius(clipBounds, radius);
    }

}
