/*
 * Turns touches outside a dialog's content view into touch events sent to the dialog itself. The
 * constructor stores the dialog, the Rect's left and top offsets and the scaled window touch slop.
 * onTouch rebuilds the content bounds from these on every event.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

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
        View content = view.findViewById(android.R.id.content);
        int left = this.left + content.getLeft();
        int right = content.getWidth() + left;
        int contentTop = this.top + content.getTop();
        if (new RectF(left, contentTop, right, content.getHeight() + contentTop).contains(event.getX(), event.getY())) {
            // Touches inside the bounds are not consumed and reach the view normally.
            return false;
        }
        // The copy is changed so the original event stays intact. On API 28 and later only an up
        // is relabelled ACTION_OUTSIDE. Earlier versions always receive an ACTION_DOWN placed one
        // pixel beyond the slop on both axes.
        MotionEvent copy = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-this.touchSlop - 1, -this.touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(copy);
    }
}
