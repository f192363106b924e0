/*
 * Click listener dispatching by kind: 0 goes to a SearchView static handler, any other value to
 * WebViewActivity's back handler.
 */
package app.ui;

import android.view.View;

import com.google.android.material.search.SearchView;
import com.zennora.m_base.ui.WebViewActivity;

// kind selects which target's click handler is called
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;


    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target =target;
    }

    @Override
    public final void onClick(View view) {
        // The cast follows kind, so target must be a SearchView for 0 and a WebViewActivity
        // otherwise, or the click throws ClassCastException.
        switch (kind) {
            case 0:
                com.google.android.material.search.SearchView.b((SearchView) target, view);
                return;
            default:
                WebViewActivity.onBackClick((WebViewActivity)target,view);
                return;
        }
    }
}
