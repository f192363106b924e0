/*
 * Animation update listener that keeps a view fully transparent on every frame, whatever the
 * animated value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

public final class ClearAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;


    public ClearAlphaListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        view.setAlpha(0.0F);
    }
}
