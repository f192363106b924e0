/*
 * Scans for nearby Wi-Fi networks and lists them with the connected one first. initView shows a
 * loading overlay driven by a countdown that ends by showing an interstitial ad; initData sets up
 * the native ad and the list's row types, requests the first scan, and rescans whenever
 * wifiEnabled reports true. getWifiList registers a pending result task on WifiHelper's shared
 * handler and starts a scan, while updateWifiList turns WifiHelper's scan results into rows. The
 * list and the wifiSize count are rebuilt from scratch on each update, and tvAgain restarts both
 * overlay and scan.
 */
package com.zennora.wifispeed;

import android.net.wifi.ScanResult;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.result.MoreFootLayoutAdder;
import app.ui.result.MoreFootLayoutNullAdder;
import app.ui.result.WifiLayoutAdder;
import app.ui.result.WifiLayoutNullAdder;

import ads.config.AdManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;



import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.easywifi.vpn.R;
import com.zennora.ad_model.view.AdNativeView;
import com.zennora.wifispeed.bean.FoodBean;
import com.zennora.wifispeed.bean.WifiItem;

import databinding.ActivityNearbyBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import org.strongswan.android.Interval;

import com.drake.brv.BindingAdapter;

import kotlin.jvm.internal.Ref;


import app.ui.ActionRunnable;

import app.util.LinkUtils;

import net.zennora.RunOnceRunnable;
import net.zennora.WifiHelper;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class NearbyActivity extends BaseActivity<ActivityNearbyBinding> {

    /**
     * The running scan countdown, kept so a restart can cancel it before creating a new one.
     */
    private Interval downTime;

    /**
     * Full scan list from the last update with the connected network first; it can hold more items
     * than the adapter shows.
     */
    ArrayList<WifiItem> data = new ArrayList<>();

    /**
     * Each call replaces WifiHelper.scanResultsTask with a new RunOnceRunnable that shares a fresh
     * flag, so only the latest caller's action stays pending.
     */
    private final void getWifiList() {
        try {
            final ActionRunnable actionRunnable = new ActionRunnable(this, 1);
            // A new scan is only started when no result callback is pending
            final boolean isEmpty = WifiHelper.scanResultsTask == null;
            final Ref.BooleanRef scanBuffer = new Ref.BooleanRef();
            final RunOnceRunnable runOnceRunnable = new RunOnceRunnable(scanBuffer, actionRunnable);
            // Must follow the isEmpty read; otherwise the task would never be null here and no
            // scan would ever start.
            WifiHelper.scanResultsTask = runOnceRunnable;
            Handler handler = WifiHelper.handler;
            // Clears every pending callback and message on the shared handler, including an
            // earlier delayed task, before posting the new one.
            handler.removeCallbacksAndMessages(null);
            // The wrapper is posted to run after 20000 ms, that is 20 s.
            handler.postDelayed(runOnceRunnable, 20000L);
            if (isEmpty) {
                WifiHelper.wifiManager().startScan();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads WifiHelper's latest scan results and skips entries with an empty SSID, such as hidden
     * networks.
     */
    private static final void updateWifiList$lambda$7(NearbyActivity nearbyActivity) {
        Intrinsics.checkNotNullParameter(nearbyActivity, "this$0");
        WifiHelper wifiHelper = WifiHelper.INSTANCE;
        Iterable scanResults = WifiHelper.getScanResults();
        List arrayList2 = new ArrayList();
        Iterator it = scanResults.iterator();
        while (it.hasNext()) {
            ScanResult scanResult = (ScanResult) it.next();
            String ssidValue = scanResult.SSID;
            Intrinsics.checkNotNullExpressionValue(ssidValue, "it.SSID");
            if (ssidValue.length() > 0) {
                String str = scanResult.SSID;
                Intrinsics.checkNotNullExpressionValue(str, "it.SSID");
                String str2 = scanResult.BSSID;
                Intrinsics.checkNotNullExpressionValue(str2, "it.BSSID");
                String str3 = scanResult.BSSID;
                Intrinsics.checkNotNullExpressionValue(str3, "it.BSSID");
                String str4 = scanResult.capabilities;
                Intrinsics.checkNotNullExpressionValue(str4, "it.capabilities");
                // BSSID fills both the second and third constructor arguments; capabilities and
                // signal level are copied as given.
                arrayList2.add(new WifiItem(str, str2, str3, "", str4, scanResult.level, false, 64, null));
            }
        }
        WifiHelper wifiHelper2 = WifiHelper.INSTANCE;
        String str5 = "";
        // Android returns the connected SSID wrapped in double quotes, so they are stripped before
        // matching; when not connected str5 stays "", which matches no row because empty SSIDs
        // were already filtered out.
        if (Intrinsics.areEqual((Boolean) WifiHelper.wifiConnected.getValue(), Boolean.TRUE)) {
            String ssid = WifiHelper.wifiManager().getConnectionInfo().getSSID();
            str5 = ssid != null ? ssid.replace("\"", "") : null;
        }
        WifiItem wifiItem = null;
        // Takes the first row with that SSID, so with two access points of the same name only the
        // first scanned one is marked connected.
        Iterator it3 = arrayList2.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            Object next2 = it3.next();
            if (Intrinsics.areEqual(((WifiItem) next2).getSsid(), str5)) {
                wifiItem = (WifiItem) next2;
                break;
            }
        }
        // A new list on every update, so rows from an earlier scan never linger.
        nearbyActivity.data = new ArrayList<>();
        nearbyActivity.data.addAll(arrayList2);
        // The connected network is moved to the top of the list
        if (wifiItem != null) {
            wifiItem.setConnect(true);
            nearbyActivity.data.remove(wifiItem);
            nearbyActivity.data.add(0, wifiItem);
        }
        // Above 4 networks, the list shows the first 4 of data plus a FoodBean footer row.
        // wifiSize still shows the full count, so 7 networks show "7".
        if (nearbyActivity.data.size() > 4) {
            RecyclerView recyclerView = ((ActivityNearbyBinding) nearbyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            List items = CollectionsKt.take(nearbyActivity.data, 4);
            RecyclerUtilsKt.getBindingAdapter(recyclerView).setModels(items);
            RecyclerView recyclerView2 = ((ActivityNearbyBinding) nearbyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.recyclerView");
            RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
            RecyclerView recyclerView3 = ((ActivityNearbyBinding) nearbyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.recyclerView");
            BindingAdapter setup2 = RecyclerUtilsKt.getBindingAdapter(recyclerView3);
            FoodBean foodBean = new FoodBean(false);
            // The footer is appended to the model list the adapter now holds after the four rows
            // were set, and the second notify redraws it as five rows.
            TypeIntrinsics.asMutableList(setup2.getModels()).add(foodBean);
            setup2.notifyDataSetChanged();
        } else {
            RecyclerView recyclerView4 = ((ActivityNearbyBinding) nearbyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView4, "mBinding.recyclerView");
            ArrayList<WifiItem> data2 = nearbyActivity.data;
            // Four or fewer networks: every row is shown and no footer is added.
            RecyclerUtilsKt.getBindingAdapter(recyclerView4).setModels(data2);
            RecyclerView recyclerView5 = ((ActivityNearbyBinding) nearbyActivity.getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView5, "mBinding.recyclerView");
            RecyclerUtilsKt.getBindingAdapter(recyclerView5).notifyDataSetChanged();
        }
        ((ActivityNearbyBinding) nearbyActivity.getMBinding()).wifiSize.setText(String.valueOf(nearbyActivity.data.size()));
    }

    /**
     * The row types must be registered by NearbyListSetup before any scan result can be turned
     * into rows; errors anywhere here are printed and swallowed.
     */
    @Override
    public void initData() {
        try {
            ((ActivityNearbyBinding) getMBinding()).nativeView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.adSetting9, 3);
            getLifecycle().addObserver(((ActivityNearbyBinding) getMBinding()).nativeView);
            RecyclerView recyclerView = ((ActivityNearbyBinding) getMBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
            RecyclerUtilsKt.linear(recyclerView);
            RecyclerUtilsKt.setup(recyclerView, new NearbyListSetup());
            getWifiList();
            WifiHelper wifiHelper = WifiHelper.INSTANCE;
            NearbyActivity activity = this;
            // Observed with this activity as owner; the lambda rescans only on true.
            WifiHelper.wifiEnabled.observe(this, bool -> initData$lambda$3(activity, bool));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null or false emissions do nothing, so turning Wi-Fi off keeps the last list on screen.
     */
    private static final void initData$lambda$3(NearbyActivity nearbyActivity, Boolean bool) {
        Intrinsics.checkNotNullParameter(nearbyActivity, "this$0");
        if (bool != null && bool.booleanValue()) {
            nearbyActivity.getWifiList();
        }
    }

    /**
     * startScanNear only shows the overlay and runs the countdown; the scan request itself comes
     * from getWifiList.
     */
    @Override
    public void initView() {
        try {
            ((ActivityNearbyBinding) getMBinding()).backIcon.setOnClickListener(v -> onBackClick(this, v));
            ((ActivityNearbyBinding) getMBinding()).tvAgain.setOnClickListener(v -> onScanClick(this, v));
            startScanNear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the scan overlay is visible
        if (((ActivityNearbyBinding) getMBinding()).loadingLayout.getVisibility() == View.GONE) {
            super.onBackPressed();
        }
    }

    /**
     * Nine child views are checked in order with i naming the first missing one in the exception;
     * imageView, layout and tv are checked but not kept in the binding.
     */
    @Override
    public ActivityNearbyBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_nearby, null, false);
        int i = R.id.backIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.imageView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(inflate, i);
            if (lottieAnimationView != null) {
                i = R.id.layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
                if (relativeLayout != null) {
                    i = R.id.loadingLayout;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                    if (constraintLayout != null) {
                        i = R.id.nativeView;
                        AdNativeView adNativeView = (AdNativeView) ViewBindings.findChildViewById(inflate, i);
                        if (adNativeView != null) {
                            i = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                            if (recyclerView != null) {
                                i = R.id.tv;
                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                                if (textView != null) {
                                    i = R.id.tvAgain;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                    if (textView2 != null) {
                                        i = R.id.wifiSize;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView3 != null) {
                                            return new ActivityNearbyBinding((ConstraintLayout) inflate, imageView, constraintLayout, adNativeView, recyclerView, textView2, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * The interstitial starts loading and the overlay appears before the countdown, and any
     * earlier countdown is cancelled so two timers never race to show the ad.
     */
    private final void startScanNear() {
        AdManager.INSTANCE.loadAd("wifiInterAd", AdManager.adSetting10, this, null);
        ((ActivityNearbyBinding) getMBinding()).loadingLayout.setVisibility(View.VISIBLE);
        Interval countdownTimer = this.downTime;
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        Interval countdownTimer2 = new Interval(0L, TimeUnit.SECONDS, 10L);
        // Bound to the activity's ON_DESTROY event through life.
        countdownTimer2.life(this, Lifecycle.Event.ON_DESTROY);
        // Per-tick work is ScanFinishAction, which has no effect; the real work happens in the
        // finish action.
        countdownTimer2.subscribe(ScanFinishAction.INSTANCE);
        // Shows the interstitial ad once the scan countdown has finished
        final class ScanCountdownFinish extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object receiver, Object tick) {
                Interval timer = (Interval) receiver;
                ((Number) tick).longValue();
                Intrinsics.checkNotNullParameter(timer, "$this$finish");
                AdManager adManager = AdManager.INSTANCE;
                int i = AdManager.adSetting10;
                NearbyActivity nearbyActivity = NearbyActivity.this;
                // The overlay is hidden only inside the callback passed to showAd, so
                // onBackPressed keeps ignoring Back until that callback runs.
                adManager.showAd("wifiInterAd", i, nearbyActivity, () -> nearbyActivity.getMBinding().loadingLayout.setVisibility(View.GONE));
                return Unit.INSTANCE;
            }

            public ScanCountdownFinish() {
                super(2);
            }
        }
        ScanCountdownFinish finishAction = new ScanCountdownFinish();
        countdownTimer2.finish(finishAction);
        // Stored before start so that a later startScanNear can cancel this timer.
        this.downTime = countdownTimer2;
        countdownTimer2.start();
    }

    public final Interval getDownTime() {
        return this.downTime;
    }

    public final void setDownTime(Interval countdownTimer) {
        this.downTime = countdownTimer;
    }

    /**
     * Public static bridge to the list rebuild; it touches views, so it must run on the main
     * thread.
     */
    public static void updateWifiList(NearbyActivity activity) {
        updateWifiList$lambda$7(activity);
    }

    private static final void finishOnBack(NearbyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public static void onScanClick(NearbyActivity activity, View view) {
        scanOnClickBody(activity, view);
    }

    private static final void scanOnClickBody(NearbyActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        long currentTimeMillis = System.currentTimeMillis();
        // Clicks within 500 ms of the previous one are ignored
        boolean z = currentTimeMillis - LinkUtils.lastClickTime < 500L;
        // Updated even for ignored clicks, so taps at 0, 400 and 800 ms start only one scan,
        // because each comes within 500 ms of the tap before it.
        LinkUtils.lastClickTime = currentTimeMillis;
        if (z) {
            return;
        }
        // Restarts the overlay countdown first, then requests a fresh scan.
        activity.startScanNear();
        activity.getWifiList();
    }

    public static void onBackClick(NearbyActivity activity, View view) {
        finishOnBack(activity, view);
    }

    /**
     * Registers one row layout per model type, WifiItem rows and the FoodBean footer, and routes
     * clicks on a row's moreLayout view to MoreFooterClickAction.
     */
    final class NearbyListSetup extends Lambda implements Function2 {
        @Override
        public final Object invoke(Object receiver, Object argument) {
            BindingAdapter recyclerSetup = (BindingAdapter) receiver;
            RecyclerView recyclerView = (RecyclerView) argument;
            Intrinsics.checkNotNullParameter(recyclerSetup, "$this$setup");
            Intrinsics.checkNotNullParameter(recyclerView, "it");
            // WifiItem and FoodBean take the same interface-or-class branch, so each model class
            // maps to exactly one layout adder.
            if (Modifier.isInterface(WifiItem.class.getModifiers())) {
                recyclerSetup.addInterfaceType(WifiItem.class, new WifiLayoutAdder());
            } else {
                recyclerSetup.typePool.put(WifiItem.class, new WifiLayoutNullAdder());
            }
            if (Modifier.isInterface(FoodBean.class.getModifiers())) {
                recyclerSetup.addInterfaceType(FoodBean.class, new MoreFootLayoutAdder());
            } else {
                recyclerSetup.typePool.put(FoodBean.class, new MoreFootLayoutNullAdder());
            }
            recyclerSetup.onClick(new int[]{R.id.moreLayout}, new MoreFooterClickAction(NearbyActivity.this));
            return Unit.INSTANCE;
        }

        public NearbyListSetup() {
            super(2);
        }
    }
}
