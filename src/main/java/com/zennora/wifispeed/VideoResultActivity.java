package com.zennora.wifispeed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.i_2;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import function.Function2;

import lambda.Lambda;

import com.airbnb.lottie.LottieAnimationView;
import com.easywifi.vpn.R;
import com.zennora.ad_model.view.AdNativeView;
import com.zennora.wifispeed.bean.VideoBean;

import app.ui.ClickDispatchListener;

import base.BaseActivity;

import databinding.ActivityVideoResultBinding;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unit.Unit;

import views.ViewFinder;

import ads.AdManager;

import callbacks.ActivityCallback;

import checks.NullChecks;

/**
 * Result screen listing links to either video sites or search engines, chosen by the "type" extra,
 * with a native ad and a timed interstitial.
 */
public final class VideoResultActivity extends BaseActivity<ActivityVideoResultBinding> {
    private int type;

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        if (bundle != null) {
            // A missing bundle or missing key leaves type at 0, which selects the video-site list.
            this.type = bundle.getInt("type", 0);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Any failure during setup is caught and printed, so the screen can open with a partly
        // built view rather than crash.
        try {
            AdManager.instance.loadInterAd("wifiInterAd", AdManager.interAdLocation, this, null);
            ((ActivityVideoResultBinding) getMBinding()).backIcon.setOnClickListener(new ClickDispatchListener(this, 1));
            ((ActivityVideoResultBinding) getMBinding()).nativeView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.nativeAdLocation, 3);
            // Registering the native ad view as a lifecycle observer lets it follow this
            // activity's lifecycle events.
            getLifecycle().a(((ActivityVideoResultBinding) getMBinding()).nativeView);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            // 10-second timer bound to this activity; shows the interstitial ad when it finishes
            final org.strongswan.android.c_2 timer = new org.strongswan.android.c_2(0L, timeUnit, 10L);
            // Binding the timer to ON_DESTROY keeps it from firing after the activity is gone.
            timer.f(this, Lifecycle.Event.ON_DESTROY);
            // The per-tick subscriber does nothing, so only the finish action added below has an
            // effect.
            timer.N(TickSubscriber.instance);
            // Runs when the timer finishes; the interstitial is shown with this activity as host.
            final class InterAdTimerAction extends Lambda implements Function2 {
                public final VideoResultActivity activity;

                public InterAdTimerAction() {
                    super(2);
                    this.activity = VideoResultActivity.this;
                }

                @Override
                public final Object invoke(Object receiver, Object value) {
                    org.strongswan.android.c_2 timer = (org.strongswan.android.c_2) receiver;
                    ((Number) value).longValue();
                    NullChecks.checkParameterNotNull(timer, "$this$finish");
                    AdManager.instance.showInterAd("wifiInterAd", AdManager.interAdLocation, this.activity, new ActivityCallback(this.activity, 4));
                    return Unit.INSTANCE;
                }
            }

            InterAdTimerAction interAdTimerAction = new InterAdTimerAction();
            // The finish action must be registered before the timer is started, or an early finish
            // could pass without showing the ad.
            timer.A.add(interAdTimerAction);
            timer.J();
            ArrayList arrayList = new ArrayList();
            // Type 0 builds the five video-site entries; every other value, including unknown
            // ones, builds the five search-engine entries.
            if (this.type == 0) {
                String youtubeName = getString(R.string.YouTube);
                NullChecks.checkValueNotNull(youtubeName, "getString(R.string.YouTube)");
                // Each entry gets its own scope taken from this activity, so work started from an
                // item is tied to this screen.
                i_2 youtubeScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_utobe, youtubeName, 0, "https://www.youtube.com/", youtubeScope));
                String tiktokName = getString(R.string.Tiktok);
                NullChecks.checkValueNotNull(tiktokName, "getString(R.string.Tiktok)");
                i_2 tiktokScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_tiktok, tiktokName, 0, "https://www.tiktok.com/about", tiktokScope));
                String kwaiName = getString(R.string.Kwai);
                NullChecks.checkValueNotNull(kwaiName, "getString(R.string.Kwai)");
                i_2 kwaiScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_kuai, kwaiName, 0, "https://www.kwai.com/", kwaiScope));
                String vimeoName = getString(R.string.Vimeo);
                NullChecks.checkValueNotNull(vimeoName, "getString(R.string.Vimeo)");
                i_2 vimeoScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_vimeo, vimeoName, 0, "https://vimeo.com/", vimeoScope));
                String myspaceName = getString(R.string.Myspace);
                NullChecks.checkValueNotNull(myspaceName, "getString(R.string.Myspace)");
                i_2 myspaceScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_spase, myspaceName, 0, "https://myspace.com/", myspaceScope));
            } else {
                String googleName = getString(R.string.Google);
                NullChecks.checkValueNotNull(googleName, "getString(R.string.Google)");
                i_2 googleScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_google, googleName, 0, "https://www.google.com.hk/", googleScope));
                String bingName = getString(R.string.bing);
                NullChecks.checkValueNotNull(bingName, "getString(R.string.bing)");
                i_2 bingScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_bing, bingName, 0, "https://cn.bing.com/", bingScope));
                String baiduName = getString(R.string.baidu);
                NullChecks.checkValueNotNull(baiduName, "getString(R.string.baidu)");
                i_2 baiduScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_baidu, baiduName, 0, "https://www.baidu.com/", baiduScope));
                String yahooName = getString(R.string.yahoo);
                NullChecks.checkValueNotNull(yahooName, "getString(R.string.yahoo)");
                i_2 yahooScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_yahoo, yahooName, 0, "https://www.yahoo.com/", yahooScope));
                String yandexName = getString(R.string.Yandex);
                NullChecks.checkValueNotNull(yandexName, "getString(R.string.Yandex)");
                i_2 yandexScope = o_2.e(this);
                arrayList.add(new VideoBean(R.mipmap.icon_yandex, yandexName, 0, "https://yandex.com/", yandexScope));
            }
            RecyclerView recyclerView = ((ActivityVideoResultBinding) getMBinding()).recyclerView;
            NullChecks.checkValueNotNull(recyclerView, "mBinding.recyclerView");
            // The list is set up and given its data only after every entry is built, so the
            // adapter never sees a partial list.
            m0_2.e(recyclerView);
            m0_2.o(recyclerView, VideoBeanSetup.instance).q(arrayList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the loading overlay is visible; 8 is View.GONE, so only a fully
        // hidden overlay lets back through.
        if (((ActivityVideoResultBinding) getMBinding()).loadingLayout.getVisibility() == 8) {
            super.onBackPressed();
        }
    }

    /**
     * Inflates the layout and checks each required child in order; the first missing one is named
     * in the thrown exception.
     */
    @Override
    public ActivityVideoResultBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_video_result, null, false);
        // i always holds the id of the view being checked, so the message below names the first
        // one not found.
        int i = R.id.backIcon;
        ImageView imageView = (ImageView) ViewFinder.findChildById(inflate, R.id.backIcon);
        if (imageView != null) {
            i = R.id.bg;
            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildById(inflate, R.id.bg);
            if (relativeLayout != null) {
                i = R.id.imageView;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildById(inflate, R.id.imageView);
                if (lottieAnimationView != null) {
                    i = R.id.iv;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildById(inflate, R.id.iv);
                    if (imageView2 != null) {
                        i = R.id.loadingLayout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildById(inflate, R.id.loadingLayout);
                        if (constraintLayout != null) {
                            i = R.id.nativeView;
                            AdNativeView adNativeView = (AdNativeView) ViewFinder.findChildById(inflate, R.id.nativeView);
                            if (adNativeView != null) {
                                i = R.id.recyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildById(inflate, R.id.recyclerView);
                                if (recyclerView != null) {
                                    return new ActivityVideoResultBinding((ConstraintLayout) inflate, imageView, constraintLayout, adNativeView, recyclerView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Static close handler for the back icon; it simply finishes the activity.
     */
    public static void onCloseClick(VideoResultActivity videoResultActivity, View view) {
        NullChecks.checkParameterNotNull(videoResultActivity, "this$0");
        videoResultActivity.finish();
    }
}
