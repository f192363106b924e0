// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): AdLoadCallback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    /** Answers a load on the main looper: the ad, or "No fill" when MobileAds.failLoads is set. */
    public static <T> void answer(AdLoadCallback<T> callback, T ad) {
        MobileAds.post(() -> { if (MobileAds.failLoads) callback.onAdFailedToLoad(MobileAds.noFill()); else callback.onAdLoaded(ad); });
    }
}
