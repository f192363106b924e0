/*
 * Update listener that drives a shape background's interpolation down from 1 to 0 over the
 * animation and reapplies it to the view.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.WeakHashMap;

import compat.ViewPropertyAnimation;
import compat.ViewSupport;
import shape.ShapeBackground;

public final class FadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShapeBackground state;
    public final View view;


    public FadeInListener(ShapeBackground state, View view) {
        this.state = state;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        ShapeBackground state = this.state;
        View view = this.view;
        // Fraction 0 gives interpolation 1 and fraction 1 gives 0, so the background's
        // interpolated state is undone over the run.
        state.setInterpolation(1.0f - animator.getAnimatedFraction());
        WeakHashMap<View, ViewPropertyAnimation> weakHashMap = ViewSupport.animatorMap;
        // Setting the background again on each frame makes the view draw the freshly updated
        // drawable; alpha is forced to 1 so the view itself stays opaque.
        ViewSupport.BackgroundApi.setBackground(view, state);
        view.setAlpha(1.0f);
    }
}
