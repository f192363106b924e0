/*
 * Shows a single ad inside a FrameLayout, either an anchored adaptive banner or a native ad
 * inflated into one of three layouts. Callers pass a weighted list of Position entries to
 * showNativeAd, or a fixed native unit id to showNativeAdLocation. Both remember their arguments
 * and share the time field, so neither makes a new request within about three seconds of the last
 * one. Native ads that load are inflated by showAdmobAd and bound by showGoogleAd. When the window
 * becomes visible again the last request is replayed, and an ON_DESTROY event destroys the current
 * native and banner ads once the view is registered as an observer.
 */
package com.zennora.ad_model.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ads.config.AdManager
import com.easywifi.vpn.R
import com.zennora.ad_model.bean.Position

/**
 * 功能：广告的View，可显示admob的原生广告和横幅广告。
 */
class AdNativeView : FrameLayout, LifecycleObserver {
    /**
     * The native ad currently bound to the layout; showGoogleAd destroys it when a newer ad
     * replaces it.
     */
    private var googleNativeAdView: NativeAd? = null
    /**
     * Set as soon as a banner load starts, not when it succeeds, so destroyAd can reach a banner
     * still loading.
     */
    private var bannerGoogleAd: AdView? = null
    /**
     * Last non-empty list given to showNativeAd, kept so onWindowVisibilityChanged can replay it.
     */
    private var currentPositions: List<Position>? = null

    //广告横穿限制时间
    var time: Long = 0
    /**
     * Read in showAdmobAd when the ad arrives, not when it is requested, so a later call can
     * change the layout of an ad already loading.
     */
    private var layoutType: Int = 1//1标准样式

    //admob原生广告 ID
    private var currentAdmobId = ""
    /**
     * A value of 0 makes showNativeAdLocation return early, on direct calls and on replays alike.
     */
    private var isShow = 1

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * True if the window was visible at the last change; it starts true so the first change never
     * replays.
     */
    private var viewIsVisibility = true
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Replays only on a change that follows a non-visible state, e.g. VISIBLE→GONE stores
        // false, then GONE→VISIBLE reloads, still subject to the three-second limit; a stored unit
        // id wins over stored positions.
        if (!viewIsVisibility) {
            if (currentAdmobId.isNotEmpty()) {
                showNativeAdLocation(currentAdmobId, isShow, layoutType)
            } else {
                showNativeAd(currentPositions, layoutType)
            }
        }
        viewIsVisibility = visibility == VISIBLE
    }

    //按屏幕宽度计算当前方向的锚定自适应横幅尺寸
    private fun getAdSize(): AdSize {
        // Requires the view to be created with an Activity context, otherwise this cast throws.
        val display = (context as Activity).windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392 dp.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }

    /**
     * Builds a new banner for each call and starts loading it; the view shows it only in
     * onAdLoaded.
     */
    private fun googleBannerAd(adId: String) {
        val adView = AdView(context)
        adView.adUnitId = adId
        adView.adSize = getAdSize()
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // The banner replaces any earlier content only once it has loaded, so a failed
                // load leaves the previous ad on screen; a banner it replaces is destroyed.
                val shown = getChildAt(0)
                if (shown is AdView && shown !== adView) shown.destroy()
                removeAllViews()
                addView(adView)
                visibility = VISIBLE

            }

            // A failure only builds a message string and leaves the view as it was.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                "----  横幅广告加载失败 ---  ${loadAdError.responseInfo}"
            }
        }


        adView.loadAd(AdRequest.Builder().build())
        bannerGoogleAd = adView
    }

    /**
     * 按广告位权重选择并显示广告
     * @param positions 广告位列表
     * @param layoutType 原生广告的布局样式
     * FrameLayout 下显示。
     */
    fun showNativeAd(positions: List<Position>?, layoutType: Int = 1) {
        // Null or empty input returns before storing, so the previous positions remain for
        // replays.
        if (positions == null || positions.isEmpty()) {
            return
        }
        this.currentPositions = positions
        this.layoutType = layoutType
        // Whole seconds are compared, so requests are blocked for up to 3999 ms: with time at
        // 10000, a call at 13900 gives 3 and returns, one at 14000 gives 4 and proceeds.
        if ((System.currentTimeMillis() - time) / 1000 <= 3L) {
            return
        }

        time = System.currentTimeMillis()

        val currentPositions = this.currentPositions
        var selectedPos: Position? = null
        if (currentPositions != null && currentPositions.isNotEmpty()) {
            //按广告商分组
            val groupMap = HashMap<Any?, MutableList<Position>>()
            for (position in currentPositions) {
                val group = groupMap[position.adv]
                group?.add(position)
                if (group == null) {
                    groupMap[position.adv] = mutableListOf(position)
                }
            }
            val groups = groupMap.map { it.value }
            //先按分组首个广告位的 ratio 选分组，再按 type_ratio 选广告位
            val groupRatios = groups.map { it.firstOrNull()?.ratio ?: 0 }
            val group = groups[AdManager.pickWeightedIndex(groupRatios)]
            val typeRatios = group.map { it.type_ratio }
            selectedPos = group[AdManager.pickWeightedIndex(typeRatios)]
        }
        if (selectedPos != null) {
            // Only types 2 and 5 start a load; any other type still updates time, which blocks the
            // next three seconds.
            when (selectedPos.ad_type) {
                2 -> {
                    //横幅广告
                    googleBannerAd(selectedPos.pos_id)
                }
                5 -> {
                    //原生广告
                    val context = context
                    val id = selectedPos.pos_id
                    val value = NativeAd.OnNativeAdLoadedListener {
                        showAdmobAd(it)
                    }

                    val nativeLoadFailLogger = NativeLoadFailLogger()
                    val adLoader = AdLoader.Builder(context, id)
                        .forNativeAd(value)
                        .withAdListener(nativeLoadFailLogger)
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                }
            }
        }
    }

    /**
     * 显示admob广告
     * @param admobId google原生广告ID
     * FrameLayout 下显示。
     */
    fun showNativeAdLocation(admobId: String, isShow: Int, layoutType: Int = 1) {
        // Stored before the check so a replay uses the same value.
        this.isShow = isShow
        if (isShow == 0) {
            return
        }

        // An empty id is stored too, and it makes later replays fall back to showNativeAd.
        this.currentAdmobId = admobId

        if (admobId.isEmpty()) {
            return
        }
        this.layoutType = layoutType

        // Uses the same time field as showNativeAd, so a call to either blocks the other.
        if ((System.currentTimeMillis() - time) / 1000 <= 3L) {
            return
        }
        time = System.currentTimeMillis()
        val context = context


        val value = NativeAd.OnNativeAdLoadedListener {
            showAdmobAd(it)
        }

        val nativeLoadFailLogger = NativeLoadFailLoggerAlt()
        val adLoader = AdLoader.Builder(context, admobId)
            .forNativeAd(value)
            .withAdListener(nativeLoadFailLogger)
            .build()

        adLoader.loadAd(AdRequest.Builder().build())

    }

    //绘制布局
    private fun showAdmobAd(nativeAd: NativeAd) {
        // Clears any earlier banner or native layout before inflating the new one.
        removeAllViews()
        when (layoutType) {
            1 -> {
                LayoutInflater.from(context).inflate(R.layout.ad_small_native_layout, this)
            }
            2 -> {
                LayoutInflater.from(context).inflate(R.layout.ad_center_native_layout, this)
            }
            3 -> {
                LayoutInflater.from(context).inflate(R.layout.ad_center_white_native_layout, this)
            }
        }
        showGoogleAd(nativeAd)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyAd() {
        //销毁google广告
        googleNativeAdView?.destroy()
        bannerGoogleAd?.destroy()
    }

    /**
     * Destroys the earlier native ad, then registers each asset view with the NativeAdView before
     * calling setNativeAd.
     */
    private fun showGoogleAd(nativeAd: NativeAd) {
        //销毁上次的广告
        googleNativeAdView?.destroy()
        //使用最新的广告
        googleNativeAdView = nativeAd

        // The inflated layout must contain a NativeAdView with this id, or this cast throws.
        val adLayout = findViewById<View>(R.id.google_native_view) as NativeAdView
        val adActionButton = findViewById<Button>(R.id.cta)
        val title = findViewById<TextView>(R.id.primary)
        val icon = findViewById<ImageView>(R.id.icon)
        val describe = findViewById<TextView>(R.id.body)
        val googleContainerLayout = findViewById<ConstraintLayout>(R.id.containerLayout)


        val headlineStr = nativeAd.headline
        val bodyStr = nativeAd.body
        val callToActionStr = nativeAd.callToAction
        val appIcon = nativeAd.icon


        adLayout.callToActionView = adActionButton
        adLayout.headlineView = title
        title?.text = headlineStr
        adActionButton?.text = callToActionStr

        // The icon is loaded through Coil with a 10-pixel radius on every corner; with no icon the
        // view is hidden.
        if (appIcon != null) {
            icon?.visibility = VISIBLE
            icon?.apply {
                Coil.imageLoader(context).let {
                    it.enqueue(ImageRequest.Builder(context).apply {
                        data(appIcon.drawable)
                        target(icon)
                        transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                    }.build()
                    )
                }
            }
        } else {
            icon?.visibility = GONE
        }

        adLayout.iconView = icon


        describe?.apply {
            text = bodyStr
            adLayout.bodyView = describe
        }

        // The media view is optional; exceptions raised while setting it up are printed and
        // binding continues.
        try {
            val mediaView = findViewById<MediaView>(R.id.media_view)
            mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            mediaView?.let {
                adLayout.mediaView = mediaView
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Clicks anywhere in the container are passed on to the call-to-action button registered
        // above.
        googleContainerLayout.setOnClickListener {
            adActionButton.performClick()
        }

        adLayout.setNativeAd(nativeAd)
    }
}
