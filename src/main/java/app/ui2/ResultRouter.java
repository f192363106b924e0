/*
 * Routes activity results to one of two static handlers, chosen by an integer fixed at
 * construction, passing the stored host cast to the handler's activity type.
 */
package app.ui2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.zennora.easyvpn.MainActivity;
import com.zennora.easyvpn.success.SuccessActivity;

import app.base.BaseActivity;

// Shared activity result callback; kind 0 targets MainActivity, anything else SuccessActivity.
public final class ResultRouter implements ActivityResultCallback {

    public final int kind;
    public final BaseActivity host;

    public ResultRouter(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onActivityResult(Object e) {
        // Any non-zero kind, negative included, reaches the default branch; if host is not the
        // activity that branch expects, the cast throws ClassCastException before the handler
        // runs.
        switch (kind) {
            case 0: {
                MainActivity.onVpnPermissionResult(
                    (MainActivity) host, (ActivityResult) e
                );
                break;
            }
            default: {
                SuccessActivity.onResultReturned(
                    (SuccessActivity) host, (ActivityResult) e
                );
                break;
            }
        }
    }
}
