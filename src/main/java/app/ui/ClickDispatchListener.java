/*
 * Click listener that forwards each click and the clicked view to one of two static handlers,
 * chosen by the kind given at construction.
 */
package app.ui;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.zennora.wifispeed.VideoResultActivity;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public ClickDispatchListener(Object target, int kind) {
        this.kind = kind;
        this.target =target;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 casts target to SearchView; any other kind casts it to VideoResultActivity, so a
        // mismatched target fails with ClassCastException on the first click.
        switch (kind) {
            case 0:
                com.google.android.material.search.SearchView.c((SearchView) target, view);
                return;
            default:
                VideoResultActivity.onCloseClick((VideoResultActivity)target,view);
                return;
        }
    }
}
