/*
 * Native AdLoader listener used by showNativeAdLocation; on a failure it builds a string from the
 * error's message and code.
 */
package com.zennora.ad_model.view

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeLoadFailLoggerAlt : AdListener() {
    override fun onAdLoaded() {

    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        "google 原生广告  加载失败 --  ${loadAdError.message} --- ${loadAdError.code}"

    }
}
