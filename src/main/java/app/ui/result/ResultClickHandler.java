package app.ui.result;

import android.os.Bundle;

import app.util.LinkUtils;

import com.zennora.wifispeed.MainActivity;
import com.zennora.wifispeed.VideoResultActivity;

import fragment.WifiFragment;

/**
 * Click listener whose target type depends on kind: 0 casts the target to MainActivity, any other
 * value casts it to WifiFragment.
 */
public final class ResultClickHandler implements android.view.View.OnClickListener {
    public final Object target;
    public final int kind;

    public ResultClickHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // A kind that does not match the target's real type fails with ClassCastException on
        // click.
        switch (kind) {
            case 0:
                MainActivity.onWifiTabClick((MainActivity)
                        this.target, view);
                break;
            default: {
                final WifiFragment _this =
                        (WifiFragment) target;

                // Clicks within 500 ms of the previous one are ignored
                long now = System.currentTimeMillis();
                // The timestamp is shared through LinkUtils, so a click on any listener using it
                // can suppress this one.
                boolean fast = (now - LinkUtils.lastClickTime) < 500;
                // Updated even for ignored clicks, so steady tapping faster than 500 ms keeps
                // being ignored.
                LinkUtils.lastClickTime = now;
                if (!fast) {
                    final Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    _this.openActivity(VideoResultActivity.class, bundle);
                }
            }
        }
    }
}
