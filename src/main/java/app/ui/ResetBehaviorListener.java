package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetBehaviorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.SearchBarAnimationHelper behavior;


    public ResetBehaviorListener(com.google.android.material.search.SearchBarAnimationHelper behavior) {
        super();
        this.behavior = behavior;
    }

    /**
     * Clears the running animator once the animation ends, so the behavior no longer holds a finished
     * animator.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        behavior.runningExpandOrCollapseAnimator = null;
    }
}
