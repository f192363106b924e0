/*
 * Forwards clicks to DisErrorActivity. For kind 0 it passes the activity and the clicked view to
 * handleReconnectClick; any other kind does nothing.
 */
package listener;

import android.view.View;

import com.zennora.easyvpn.server.DisErrorActivity;

/** Click listener of DisErrorActivity; kind 0 is its Reconnect button. */
public final class ActivityClickListener implements View.OnClickListener {
    private final DisErrorActivity activity;
    private final int kind;

    public ActivityClickListener(DisErrorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            DisErrorActivity.handleReconnectClick(activity, view);
        }
    }
}
