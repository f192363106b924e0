/*
 * Forwards lifecycle Observer changes to SuccessActivity and activity results to MainActivity,
 * both through static handlers given the stored host.
 */
package app.ui2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.zennora.easyvpn.MainActivity;
import com.zennora.easyvpn.success.SuccessActivity;

import app.base.BaseActivity;

public final class ResultObserver implements ActivityResultCallback, Observer {

    public final BaseActivity host;

    public ResultObserver(BaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object e) {
        // Each method casts host to a different activity, so an instance only works for the
        // callback matching its host's type; a null value passes the Long cast unchanged.
        SuccessActivity.onTimeChanged((SuccessActivity) host, (Long) e);
    }

    @Override
    public final void onActivityResult(Object e) {
        MainActivity.onLinkResultClick((MainActivity) host, (ActivityResult) e);
    }
}
