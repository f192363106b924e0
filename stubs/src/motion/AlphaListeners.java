// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) internal MultiViewUpdateListener.alphaListener.
package motion;

import android.animation.ValueAnimator;
import android.view.View;

import java.util.List;

public final class AlphaListeners {
    /** Sets each view's alpha to the animated value. */
    public static ValueAnimator.AnimatorUpdateListener forViews(List<View> views) {
        return animation -> {
            for (View v : views) v.setAlpha((Float) animation.getAnimatedValue());
        };
    }
}
