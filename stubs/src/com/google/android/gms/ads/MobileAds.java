// Stand-in for Google Mobile Ads (play-services-ads, not on Maven Central): MobileAds. Loads answer on the main looper with a
// placeholder ad; only a test that sets failLoads makes them fail (code 3, "No fill").
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    /** Test switch: true makes every load of the stand-in fail. */
    public static volatile boolean failLoads;

    public static void initialize(Context context) {}

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    static LoadAdError noFill() { return new LoadAdError(3, "No fill", "com.google.android.gms.ads", null, null); }
}
