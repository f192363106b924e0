// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) internal ExpandCollapseAnimationHelper: animates the
// content from hidden to shown (expand) or back.
package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ExpandCollapseHelper {
    public final View collapsedView;
    public final View expandedView;
    public long duration;
    public final List<AnimatorListenerAdapter> listeners = new ArrayList<>();

    public ExpandCollapseHelper(View collapsedView, View expandedView) {
        this.collapsedView = collapsedView;
        this.expandedView = expandedView;
    }

    public Animator createAnimator(boolean expand) {
        ValueAnimator animator = expand ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        // Only alpha changes; the material helper also animates the expanded view's bounds.
        animator.addUpdateListener(a -> expandedView.setAlpha((Float) a.getAnimatedValue()));
        animator.setDuration(duration);
        return animator;
    }

    public void addListeners(Animator animator, List<? extends Animator.AnimatorListener> listeners) {
        for (Animator.AnimatorListener l : listeners) animator.addListener(l);
    }
}
