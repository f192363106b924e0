// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) ExpandCollapseAnimationHelper's own listener: shows the
// expanded view when the animation starts.
package motion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class HelperAnimatorListener extends AnimatorListenerAdapter {
    private final ExpandCollapseHelper helper;

    public HelperAnimatorListener(ExpandCollapseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        helper.expandedView.setVisibility(View.VISIBLE);
    }
}
