package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetBehaviorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.b_2 behavior;


    public ResetBehaviorListener(com.google.android.material.search.b_2 behavior) {
        super();
        this.behavior = behavior;
    }

    /**
     * Clears behavior.i once the animation ends, so the behavior no longer holds a finished
     * animator.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        behavior.i = null;
    }
}
