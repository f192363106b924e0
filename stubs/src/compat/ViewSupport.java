// Stand-in for androidx.core.view.ViewCompat's private animator map and its setBackground (androidx.core).
package compat;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static WeakHashMap<View, ViewPropertyAnimation> animatorMap = new WeakHashMap<>();

    public static final class BackgroundApi {
        public static void setBackground(View view, Drawable background) {
            view.setBackground(background);
        }
    }
}
