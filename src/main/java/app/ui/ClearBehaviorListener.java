package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ClearBehaviorListener extends AnimatorListenerAdapter {
    public final com.google.android.material.search.SearchBarAnimationHelper behavior;


    public ClearBehaviorListener(com.google.android.material.search.SearchBarAnimationHelper behavior) {
        super();
        this.behavior = behavior;
    }

    /**
     * Does the same as ResetBehaviorListener and clears the running animator when the animation ends.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        behavior.runningExpandOrCollapseAnimator = null;
    }
}
