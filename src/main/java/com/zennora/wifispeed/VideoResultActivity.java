/*
 * Shows a result screen with a list of site entries, a native ad, and a loading overlay that stays
 * up until an interstitial ad has been shown. The type value read in initParams picks which of two
 * fixed sets of five entries initView puts in the list. initView also loads the interstitial and
 * starts a timer whose finish callback shows that ad and then hides the overlay. The overlay's
 * visibility is the state shared with onBackPressed, which ignores back presses until it is gone.
 */
package com.zennora.wifispeed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.easywifi.vpn.R;
import com.zennora.ad_model.view.AdNativeView;
import com.zennora.wifispeed.bean.VideoBean;

import app.ui.ClickDispatchListener;

import app.base.BaseActivity;

import databinding.ActivityVideoResultBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import ads.config.AdManager;


import kotlin.jvm.internal.Intrinsics;

public final class VideoResultActivity extends BaseActivity<ActivityVideoResultBinding> {
    /**
     * Picks the list contents: 0 builds the first set of five entries, and any other value builds
     * the second set.
     */
    private int type;

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // With no bundle, type keeps its default of 0, so the first set is shown.
        if (bundle != null) {
            this.type = bundle.getInt("type", 0);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // One try block covers all setup, so any exception is only printed and every later step is
        // skipped. For example, a failure in loadAd leaves the list empty and the overlay visible.
        try {
            // Uses the same key and setting that InterAdTimerAction later passes to showAd, so the
            // two calls must stay in step.
            AdManager.INSTANCE.loadAd("wifiInterAd", AdManager.adSetting10, this, null);
            ((ActivityVideoResultBinding) getMBinding()).backIcon.setOnClickListener(new ClickDispatchListener(this, 1));
            ((ActivityVideoResultBinding) getMBinding()).nativeView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.adSetting9, 3);
            // Registers the native ad view as a lifecycle observer, so it receives this activity's
            // lifecycle events.
            getLifecycle().addObserver(((ActivityVideoResultBinding) getMBinding()).nativeView);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // 10-second timer bound to this activity; shows the interstitial ad when it finishes
            final org.strongswan.android.Interval timer = new org.strongswan.android.Interval(0L, timeUnit, 10L);
            timer.life(this, Lifecycle.Event.ON_DESTROY);
            // Ticks go to the shared TickSubscriber, which has no visible effect; only the finish
            // callback below does UI work.
            timer.subscribe(TickSubscriber.instance);
            // Runs when the timer finishes. It shows the interstitial, and the completion callback
            // hides loadingLayout. Hiding it is the only step in this class that turns the back
            // button on.
            final class InterAdTimerAction extends Lambda implements Function2 {
                public final VideoResultActivity activity;

                public InterAdTimerAction() {
                    super(2);
                    this.activity = VideoResultActivity.this;
                }

                @Override
                public final Object invoke(Object receiver, Object value) {
                    org.strongswan.android.Interval timer = (org.strongswan.android.Interval) receiver;
                    ((Number) value).longValue();
                    Intrinsics.checkNotNullParameter(timer, "$this$finish");
                    AdManager.INSTANCE.showAd("wifiInterAd", AdManager.adSetting10, this.activity, () -> this.activity.getMBinding().loadingLayout.setVisibility(View.GONE));
                    return Unit.INSTANCE;
                }
            }

            InterAdTimerAction interAdTimerAction = new InterAdTimerAction();
            // The finish handler is registered before start, so it is in place before the timer
            // begins running.
            timer.finish(interAdTimerAction);
            timer.start();
            ArrayList arrayList = new ArrayList();
            // Each VideoBean gets an icon resource, a localized name, a fixed 0, a web address and
            // this activity's lifecycle coroutine scope. Both branches add exactly five entries.
            if (this.type == 0) {
                String youtubeName = getString(R.string.YouTube);
                Intrinsics.checkNotNullExpressionValue(youtubeName, "getString(R.string.YouTube)");
                LifecycleCoroutineScope youtubeScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_utobe, youtubeName, 0, "https://www.youtube.com/", youtubeScope));
                String tiktokName = getString(R.string.Tiktok);
                Intrinsics.checkNotNullExpressionValue(tiktokName, "getString(R.string.Tiktok)");
                LifecycleCoroutineScope tiktokScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_tiktok, tiktokName, 0, "https://www.tiktok.com/about", tiktokScope));
                String kwaiName = getString(R.string.Kwai);
                Intrinsics.checkNotNullExpressionValue(kwaiName, "getString(R.string.Kwai)");
                LifecycleCoroutineScope kwaiScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_kuai, kwaiName, 0, "https://www.kwai.com/", kwaiScope));
                String vimeoName = getString(R.string.Vimeo);
                Intrinsics.checkNotNullExpressionValue(vimeoName, "getString(R.string.Vimeo)");
                LifecycleCoroutineScope vimeoScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_vimeo, vimeoName, 0, "https://vimeo.com/", vimeoScope));
                String myspaceName = getString(R.string.Myspace);
                Intrinsics.checkNotNullExpressionValue(myspaceName, "getString(R.string.Myspace)");
                LifecycleCoroutineScope myspaceScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_spase, myspaceName, 0, "https://myspace.com/", myspaceScope));
            } else {
                String googleName = getString(R.string.Google);
                Intrinsics.checkNotNullExpressionValue(googleName, "getString(R.string.Google)");
                LifecycleCoroutineScope googleScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_google, googleName, 0, "https://www.google.com.hk/", googleScope));
                String bingName = getString(R.string.bing);
                Intrinsics.checkNotNullExpressionValue(bingName, "getString(R.string.bing)");
                LifecycleCoroutineScope bingScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_bing, bingName, 0, "https://cn.bing.com/", bingScope));
                String baiduName = getString(R.string.baidu);
                Intrinsics.checkNotNullExpressionValue(baiduName, "getString(R.string.baidu)");
                LifecycleCoroutineScope baiduScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_baidu, baiduName, 0, "https://www.baidu.com/", baiduScope));
                String yahooName = getString(R.string.yahoo);
                Intrinsics.checkNotNullExpressionValue(yahooName, "getString(R.string.yahoo)");
                LifecycleCoroutineScope yahooScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_yahoo, yahooName, 0, "https://www.yahoo.com/", yahooScope));
                String yandexName = getString(R.string.Yandex);
                Intrinsics.checkNotNullExpressionValue(yandexName, "getString(R.string.Yandex)");
                LifecycleCoroutineScope yandexScope = LifecycleOwnerKt.getLifecycleScope(this);
                arrayList.add(new VideoBean(R.mipmap.icon_yandex, yandexName, 0, "https://yandex.com/", yandexScope));
            }
            RecyclerView recyclerView = ((ActivityVideoResultBinding) getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            // The list gets a linear layout manager before setup, so items stack in one column.
            RecyclerUtilsKt.linear(recyclerView);
            // VideoBeanSetup registers the VideoBean item type first, then the entries become the
            // adapter's models. Reversing these steps would leave models with no registered
            // layout.
            RecyclerUtilsKt.setup(recyclerView, VideoBeanSetup.instance).setModels(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible, which lasts until the
        // interstitial's completion callback hides it. If setup failed, the overlay never hides
        // and back stays blocked.
        if (((ActivityVideoResultBinding) getMBinding()).loadingLayout.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    @Override
    public ActivityVideoResultBinding getViewBinding() {
        // Inflates without a parent, so the root view is not attached here, and the result becomes
        // the binding root.
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_result, null, false);
        // i always holds the ID of the view being looked up, so a failed lookup reports exactly
        // that view. For example, a missing loadingLayout leaves i at R.id.loadingLayout.
        int i = R.id.backIcon;
        // Every listed child must exist, and each lookup runs only after the one before it has
        // succeeded.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.backIcon);
        if (imageView != null) {
            i = R.id.bg;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.bg);
            if (relativeLayout != null) {
                i = R.id.imageView;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                if (lottieAnimationView != null) {
                    i = R.id.iv;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv);
                    if (imageView2 != null) {
                        i = R.id.loadingLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                        if (constraintLayout != null) {
                            i = R.id.nativeView;
                            AdNativeView adNativeView = (AdNativeView) ViewBindings.findChildViewById(inflate, R.id.nativeView);
                            if (adNativeView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    return new ActivityVideoResultBinding((ConstraintLayout) inflate, imageView, constraintLayout, adNativeView, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing ID into its resource name for the exception message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Closes the screen directly, without the overlay check that onBackPressed applies.
     */
    public static void onCloseClick(VideoResultActivity videoResultActivity, View view) {
        // Throws if no activity is passed, before finish is called.
        Intrinsics.checkNotNullParameter(videoResultActivity, "this$0");
        videoResultActivity.finish();
    }
}
