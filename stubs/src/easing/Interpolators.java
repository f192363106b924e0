// Stand-in for material-components 1.8+ (not usable here: its resources fail in this aapt2) internal AnimationUtils interpolators: the fade is linear.
package easing;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class Interpolators {
    public static final TimeInterpolator FADE = new LinearInterpolator();
}
