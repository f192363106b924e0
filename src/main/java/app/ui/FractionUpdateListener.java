/*
 * Update listener that copies the animator's current fraction, 0 to 1, into a progress target's
 * setProgress on every frame.
 */
package app.ui;

import android.animation.ValueAnimator;

import progress.ProgressTarget;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressTarget target;


    public FractionUpdateListener(ProgressTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        target.setProgress(animator.getAnimatedFraction());
    }
}
