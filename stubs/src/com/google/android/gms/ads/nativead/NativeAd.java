// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): NativeAd (placeholder text, no icon).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public class NativeAd {
    /**
     * The texts are fixed, not taken from a served ad.
     */
    public String getHeadline() { return "Stand-in ad"; }
    public String getBody() { return "Placeholder native ad (Google Mobile Ads stand-in)"; }
    public String getCallToAction() { return "Open"; }
    public Image getIcon() { return null; }
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
