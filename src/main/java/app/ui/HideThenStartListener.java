/*
 * Chains two animations: when the watched one ends, the view is removed from layout and the stored
 * follow-up animator starts.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideThenStartListener extends AnimatorListenerAdapter {
    public final View view;
    public final Animator animator;


    public HideThenStartListener(View view, Animator animator) {
        super();
        this.view = view;
        this.animator = animator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setVisibility(View.GONE);
        // Uses the field, not the parameter, so the follow-up starts rather than the finished
        // animator.
        this.animator.start();
    }
}
