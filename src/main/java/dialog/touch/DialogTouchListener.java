package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Hands touches that miss the content view to the dialog as outside touches; the rect's left and
 * top are added to the view's own position.
 */
public final class DialogTouchListener implements View.OnTouchListener {

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    public final Dialog dialog;

    public final int left;

    public final int top;

    public final int touchSlop;

    // Touches outside the content area are forwarded to the dialog as outside touches.
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // The bounds are the view's position shifted by the stored offset, e.g. left 10 with a
        // view at 5 and width 100 spans 15 to 115.
        View findViewById = view.findViewById(16908290);
        int left = this.left + findViewById.getLeft();
        int width = findViewById.getWidth() + left;
        int contentTop = this.top + findViewById.getTop();
        if (new RectF((float) left, (float) contentTop, (float) width, (float) (findViewById.getHeight() + contentTop)).contains(event.getX(), event.getY())) {
            return false;
        }
        // A copy is edited so the event passed in is left as received.
        MotionEvent obtain = MotionEvent.obtain(event);
        if (event.getAction() == 1) {
            obtain.setAction(4);
        }
        // Below SDK 28 the action set above is overwritten, and the point moves to (-slop - 1,
        // -slop - 1), e.g. (-17, -17) for a slop of 16.
        if (Build.VERSION.SDK_INT < 28) {
            obtain.setAction(0);
            obtain.setLocation((float) ((-this.touchSlop) - 1), (float) ((-this.touchSlop) - 1));
        }
        // performClick runs before the dispatch on every touch outside the bounds.
        view.performClick();
        return dialog.onTouchEvent(obtain);
    }
}
