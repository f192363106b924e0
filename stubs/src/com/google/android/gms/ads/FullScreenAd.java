// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): the show() of its full-screen ads.
package com.google.android.gms.ads;

import android.app.Activity;

/** Showing reports shown, then dismissed (posted on the main looper), so the app's callbacks run. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void show(Activity activity) {
        FullScreenContentCallback c = callback;
        if (c == null) return;
        // This dismisses at once, where the SDK waits for the user to close.
        MobileAds.post(() -> { c.onAdShowedFullScreenContent(); c.onAdDismissedFullScreenContent(); });
    }
}
