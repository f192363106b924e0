/*
 * Passes each frame's animated fraction, 0 to 1, to a fade target's setProgress.
 */
package app.ui;

import android.animation.ValueAnimator;

import motion.FadeTarget;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeTarget target;


    public ProgressUpdateListener(FadeTarget target) {
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        target.setProgress(animator.getAnimatedFraction());
    }
}
