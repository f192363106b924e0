/*
 * Holds the one Paint shared by spinner drawables: an anti-aliased solid fill that defaults to
 * grey. Changes to colour, alpha and colour filter are all written onto that paint, which
 * subclasses draw with, and opacity is always reported as translucent.
 */
package ui.spinner;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class BaseSpinnerDrawable extends Drawable {
  public Paint paint;

  public BaseSpinnerDrawable() {
    paint = new Paint();
    paint.setStyle(Paint.Style.FILL);
    paint.setAntiAlias(true);
    paint.setColor(0xFFAAAAAA);
  }

  public final void setColor(int color) {
    paint.setColor(color);
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter filter) {
    paint.setColorFilter(filter);
  }
}
