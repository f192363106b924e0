/*
 * Shared theme colors and an animation duration, kept in non-final public static fields that any
 * code can reassign while the app runs.
 */
package app.ui3;

import android.graphics.Color;

public final class ThemeColors {
  public static int darkBackgroundColor = Color.parseColor("#121212");
  public static int animationDuration = 300;
  public static int overlayColorLight = Color.parseColor("#55000000");
  public static int overlayColorDark = Color.parseColor("#7F000000");
}
