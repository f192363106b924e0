/*
 * Loads and shows one Google Mobile Ads full-screen ad for a single ad unit, either an
 * interstitial (adType 1) or an app-open ad (adType 2). loadAd returns early if a load is already
 * running or adLevel is 0. It also returns early, running the success callback, if a cached ad is
 * still fresh. Otherwise it starts a load that retries once on failure. showAd displays the cached
 * ad and hands control on through the callback when the ad is dismissed, fails, is missing, or the
 * activity cannot host it. The cached ad fields and loadTime are shared by the load and show
 * paths.
 */
package com.zennora.ad_model.bean

import ads.config.AdManager
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.Date

/**
 * adType 1 means interstitial and 2 means app-open; any other value makes loadAd and showAd do
 * nothing, and the callback is not run.
 */
class AdmobLoadBean(var adUnitId: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", var adType: Int = 1) {

    /**
     * Epoch milliseconds of the last successful load, used by the freshness check; it stays 0
     * until the first load succeeds.
     */
    var loadTime: Long = 0
    /**
     * Set when a load starts and cleared in both load callbacks, so overlapping loadAd calls are
     * ignored while a request, including its retry, is pending.
     */
    var isLoading: Boolean = false
    var mInterstitialAd: InterstitialAd? = null
    var mOpenAd: AppOpenAd? = null
    /**
     * Failed-load counter for the current loadAd call; loadAd resets it so each call gets one
     * retry.
     */
    private var count = 0


    /**
     * successRunnable runs at once when a fresh ad is cached, otherwise only after a load (or its
     * retry) succeeds; it is never run on final failure.
     */
    fun loadAd(context: Context, adLevel: Int, successRunnable: Runnable? = null) {
        if (isLoading || 0 == adLevel) return
        when (adType) {
            1 -> {
                // An interstitial counts as fresh for 1 hour after loading, an app-open ad for 4
                // hours.
                if (isAdAvailable(1)) {
                    successRunnable?.run()
                    return
                }
                count = 0
                loadInter(context, successRunnable)
            }

            2 -> {
                if (isAdAvailable(4)) {
                    successRunnable?.run()
                    return
                }
                count = 0
                loadOpen(context, successRunnable)
            }
        }
    }

    private fun loadInter(context: Context, successRunnable: Runnable?) {
        isLoading = true
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                mInterstitialAd = interstitialAd
                isLoading = false
                // Stamped here so isAdAvailable can measure the ad's age later.
                loadTime = Date().time
                successRunnable?.run()
                "google inter  load success 广告id = $adUnitId"
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                "google inter  load error  -  广告id = $adUnitId -- ${loadAdError.message} ---- ${loadAdError.code} --- ${loadAdError.cause}"
                mInterstitialAd = null
                isLoading = false
                // The first failure makes count 1, which passes the check and reloads; a second
                // failure makes it 2 and loading stops.
                count++
                // retry once after a failed load
                if (count <= 1) {
                    loadInter(context, successRunnable)
                }
            }
        })
    }


    private fun loadOpen(context: Context, successRunnable: Runnable?) {
        isLoading = true
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                " google open ad  load error ---广告id = $adUnitId---- ${adError.message} ------- ${adError.code}"
                mOpenAd = null
                isLoading = false
                // Same single-retry rule as loadInter: count 1 retries, count 2 gives up.
                count++
                // retry once after a failed load
                if (count <= 1) {
                    loadOpen(context, successRunnable)
                }
            }

            override fun onAdLoaded(p0: AppOpenAd) {
                super.onAdLoaded(p0)
                mOpenAd = p0
                loadTime = Date().time
                "google open ad  load success  广告id = $adUnitId-- "
                isLoading = false
                successRunnable?.run()
            }
        })
    }

    // 展示广告
    fun showAd(activity: Activity, adLevel: Int, callback: Runnable?) {
        // A null callback becomes a no-op, so every path below can run it without null checks.
        val runnable = callback ?: Runnable {}
        when (adType) {
            1 -> {
                if (adLevel == 0) {
                    runnable.run()
                    return
                }
                showInter(activity, runnable)
            }

            2 -> {
                if (adLevel == 0) {
                    // For app-open with adLevel 0, the callback still runs, but only after a 3000
                    // ms delay on the main thread.
                    Handler(Looper.getMainLooper()).postDelayed({
                        runnable.run()
                    }, 3000)
                    return
                }
                showOpen(activity, runnable)
            }
        }
    }

    private fun showInter(activity: Activity, runnable: Runnable) {
        // If the activity is finishing, destroyed or its window is not visible, showing is skipped
        // and the flow continues at once.
        if (activity.isFinishing || activity.isDestroyed || activity.window.decorView.visibility != View.VISIBLE) {
            runnable.run()
            return
        }

        mInterstitialAd?.run {
            setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    // Clearing the cached ad makes isAdAvailable false, so the next loadAd fetches
                    // a new one.
                    runnable.run()
                    mInterstitialAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Error code 3 keeps the cached ad for another try; any other code drops it.
                    // The callback runs in both cases.
                    if (adError.code == 3) {
                        runnable.run()
                    } else {
                        runnable.run()
                        mInterstitialAd = null
                    }
                    " inter  ad is show error -- ${adError.message} "
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                }
            })
            mInterstitialAd?.show(activity)
        } ?: let {
            runnable.run()
        }
    }


    private fun showOpen(activity: Activity, runnable: Runnable) {
        if (activity.isFinishing || activity.isDestroyed || activity.window.decorView.visibility != View.VISIBLE) {
            runnable.run()
            return
        }

        mOpenAd?.apply {
            setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    runnable.run()
                    mOpenAd = null
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    if (adError.code == 3) {
                        runnable.run()
                    } else {
                        runnable.run()
                        mOpenAd = null
                    }
                    " open ad  show error -- ${adError.message} "
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                }
            })
            show(activity)
            // Picks one of the first three entries of AdManager.animIdGroups at random and uses
            // elements 0 and 1 of it as the enter and exit transitions.
            val animation = AdManager.animIdGroups[(0..2).random()]
            activity.overridePendingTransition(animation[0], animation[1])
        } ?: let {
            Handler(Looper.getMainLooper()).postDelayed({
                runnable.run()
            }, 3000)
        }
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        // Example: with numHours 4 the limit is 14,400,000 ms, so an ad loaded 3 hours ago
        // (10,800,000 ms) is still fresh.
        val dateDifference: Long = Date().time - loadTime
        val numMilliSecondsPerHour: Long = 3600000
        return dateDifference < numMilliSecondsPerHour * numHours
    }

    private fun isAdAvailable(hours: Long): Boolean {
        // Checks the app-open ad only when adType is 2; every other adType checks the
        // interstitial.
        val ad: Any? = if (adType == 2) mOpenAd else mInterstitialAd
        return ad != null && wasLoadTimeLessThanNHoursAgo(hours)
    }

}
