/*
 * Screen with a back button, a reconnect button and a native ad view, using a binding that
 * getViewBinding inflates by hand. initView wires the back button and starts the ad, and initData
 * wires the reconnect button. Back closes the screen without setting a result, so the caller gets
 * the default RESULT_CANCELED. Reconnect sets RESULT_OK (-1) before finishing, which is how a
 * caller can tell the two exits apart.
 */
package com.zennora.easyvpn.server;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.config.AdManager;

import app.base.BaseActivity;

import com.zennora.ad_model.view.AdNativeView;

import databinding.ActivityDisErrorBinding;

import listener.ActivityClickListener;

import app.ui2.IdRes;
import app.ui2.LayoutRes;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class DisErrorActivity extends BaseActivity<ActivityDisErrorBinding> {

    @Override
    public void initData() {
        ((ActivityDisErrorBinding) getMBinding()).reConnect.setOnClickListener(new ActivityClickListener(this, 0));
    }

    /**
     * Sets RESULT_OK (-1) and then finishes; the result has to be set before finish so it is
     * delivered to the caller.
     */
    private static final void initData$lambda$1(DisErrorActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setResult(-1);
        this$0.finish();
    }

    // Invoked by the reconnect button's click listener.
    public static void handleReconnectClick(DisErrorActivity activity, View view) {
        initData$lambda$1(activity, view);
    }

    @Override
    public void initView() {
        ((ActivityDisErrorBinding) getMBinding()).back.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DisErrorActivity.initView$lambda$0(DisErrorActivity.this, view);
            }
        });
        AdNativeView adNativeView = ((ActivityDisErrorBinding) getMBinding()).nativeView;
        AdManager adManager = AdManager.INSTANCE;
        adNativeView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.adSetting9, 3);
        // Registers the ad view as a lifecycle observer so it receives this activity's lifecycle
        // events; addObserver requires AdNativeView to be a LifecycleObserver.
        getLifecycle().addObserver(((ActivityDisErrorBinding) getMBinding()).nativeView);
    }

    /**
     * Back-button handler: it finishes without calling setResult, unlike the reconnect handler.
     */
    private static final void initView$lambda$0(DisErrorActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    @Override
    public ActivityDisErrorBinding getViewBinding() {
        // Inflated with no parent and not attached; the root is cast to ConstraintLayout when the
        // binding is built.
        View view = getLayoutInflater().inflate(LayoutRes.activity_dis_error, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names the first missing view; for example, a layout without reConnect reports
        // reConnect's resource name.
        int i = IdRes.back;
        ImageView back = (ImageView) ViewBindings.findChildViewById(view, i);
        if (back != null) {
            i = IdRes.nativeView;
            AdNativeView nativeView = (AdNativeView) ViewBindings.findChildViewById(view, i);
            if (nativeView != null) {
                i = IdRes.reConnect;
                TextView reConnect = (TextView) ViewBindings.findChildViewById(view, i);
                if (reConnect != null) {
                    i = IdRes.top;
                    // top must exist in the layout, but it is not stored in the binding.
                    if (((LinearLayout) ViewBindings.findChildViewById(view, i)) != null) {
                        return new ActivityDisErrorBinding((ConstraintLayout) view, back, nativeView, reConnect);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
