/*
 * Forwards view clicks to a static handler on one of two activities, chosen by an integer fixed at
 * construction.
 */
package app.ui2;

import android.view.View;

import com.zennora.easyvpn.MainActivity;
import com.zennora.wifispeed.HistoryActivity;

import app.base.BaseActivity;

// Shared click listener; kind 0 targets MainActivity, anything else HistoryActivity.
public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final BaseActivity host;

    public ClickRouter(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The host is cast on every click, so a host of the wrong activity type throws
        // ClassCastException; any non-zero kind, negative included, takes the default branch.
        switch (kind) {
            case 0: {
                MainActivity.onMenuClick((MainActivity) host, view);
                break;
            }
            default: {
                HistoryActivity.onBackClick((HistoryActivity) host, view);
                break;
            }
        }
    }
}
