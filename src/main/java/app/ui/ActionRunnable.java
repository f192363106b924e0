/*
 * Runnable that, when run, calls one of two static callbacks on its stored target, selected by a
 * numeric kind.
 */
package app.ui;

import com.google.android.material.search.SearchBar;
import com.zennora.wifispeed.NearbyActivity;

// kind selects which target's callback is run
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;


    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target =target;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches the SearchBar branch; every other value, including negatives, goes
        // to NearbyActivity, so target must match that type or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                SearchBar.b((SearchBar)target);
                return;
            default:
                NearbyActivity.updateWifiList((NearbyActivity)target);
                return;
        }
    }
}
