// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): AdView (a banner: an empty view that reports its load).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public void destroy() {}

    /**
     * This does not check that the size and unit id are set, which the SDK requires before
     * loading.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> {
            if (adListener == null) return;
            if (MobileAds.failLoads) adListener.onAdFailedToLoad(MobileAds.noFill()); else adListener.onAdLoaded();
        });
    }
}
