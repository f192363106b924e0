/*
 * Draws a twelve-tick loading spinner and animates it by turning in whole tick steps. A
 * ValueAnimator drives onAnimationUpdate, which stores a snapped angle and invalidates the
 * drawable. draw then rotates the canvas by that angle and stamps one cached tick path twelve
 * times. start and stop attach and detach this drawable as the animator's update listener.
 */
package ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

public final class SpinnerDrawable extends BaseSpinnerDrawable
    implements Animatable, ValueAnimator.AnimatorUpdateListener {
  public ValueAnimator animator;

  public SpinnerDrawable() {
    super();
    // Counts from 30 to 3600, ten full turns, over 10000 ms; the null interpolator means linear
    // timing, and the animation repeats from the start.
    animator = ValueAnimator.ofInt(360 / 12, 360 * 10);
    animator.setDuration(10000);
    animator.setInterpolator(null);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
  }

  public int lastWidth = 0;
  public int lastHeight = 0;
  public int rotationAngle = 0;

  public Path tickPath = new Path();

  @Override
  public final void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int width = bounds.width();
    int height = bounds.height();
    // The tick radius is width/22, with a minimum of 1. For example, a width of 220 gives cr 10, a
    // tick spanning x 160 to 220 on the vertical middle.
    float cr = Math.max(1f, (float) width / 22);
    // Rebuild the single rounded tick only when the size changes.
    if (lastWidth != width || lastHeight != height) {
      tickPath.reset();
      tickPath.addCircle(width - cr, (float) height / 2, cr, Path.Direction.CW);
      tickPath.addRect(
          width - 5 * cr,
          (float) height / 2 - cr,
          width - cr,
          (float) height / 2 + cr,
          Path.Direction.CW);
      tickPath.addCircle(width - 5 * cr, (float) height / 2, cr, Path.Direction.CW);
      lastWidth = width;
      lastHeight = height;
    }
    // save and restore keep these rotations from affecting whatever is drawn on the canvas next.
    canvas.save();
    canvas.rotate(rotationAngle, (float) width / 2, (float) height / 2);
    // Twelve ticks, 30 degrees apart, each more opaque than the last.
    for (int i = 0; i < 12; ++i) {
      paint.setAlpha((i + 5) * 17);
      // The canvas turns before each draw, so even the first tick sits 30 degrees past the base
      // angle.
      canvas.rotate(360f / 12, (float) width / 2, (float) height / 2);
      canvas.drawPath(tickPath, paint);
    }
    canvas.restore();
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Snap the rotation to whole tick steps.
    rotationAngle = (Integer) animation.getAnimatedValue() / (360 / 12);
    rotationAngle *= (360 / 12);
    invalidateSelf();
  }

  @Override
  public final void start() {
    // The guard keeps the listener from being added a second time while the animator is already
    // running.
    if (!isRunning()) {
      animator.addUpdateListener(this);
      animator.start();
    }
  }

  @Override
  public final void stop() {
    if (isRunning()) {
      // Detaching this drawable before cancel stops further updates from reaching it, and start
      // adds it back.
      animator.removeAllListeners();
      animator.removeAllUpdateListeners();
      animator.cancel();
    }
  }

  @Override
  public final boolean isRunning() {
    return animator.isRunning();
  }
}
