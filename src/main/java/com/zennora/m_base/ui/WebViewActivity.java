/*
 * Shows one web page full screen. initParams reads the target URL from the launch bundle, initView
 * loads it into the bound WebView and wires the back button, and getViewBinding inflates the
 * layout and builds its binding. The url field is read at the moment initView calls loadUrl, so a
 * URL set after that is not loaded. Later link clicks keep navigating inside the same view through
 * UrlLoadingClient.
 */
package com.zennora.m_base.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.base.BaseActivity;

import databinding.ActivityWebViewBinding;

import kotlin.jvm.internal.Intrinsics;

import com.easywifi.vpn.R;

import app.ui.ViewClickListener;

public final class WebViewActivity extends BaseActivity<ActivityWebViewBinding> implements View.OnClickListener {

    /**
     * Never null: initParams and setUrl both reject null, so loadUrl always gets a string,
     * possibly empty.
     */
    private String url = "";

    @Override
    public void initParams(Bundle bundle) {
        super.initParams(bundle);
        // A null bundle leaves url unchanged; a missing key or null value yields the "" default of
        // getString.
        if (bundle != null) {
            String string = bundle.getString("url", "");
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"url\", \"\")");
            this.url = string;
        }
    }

    /**
     * A new UrlLoadingClient takes over later link clicks; JavaScript is on, and zoom, zoom
     * controls and wide viewport are off with a single-column layout.
     */
    @Override
    public void initView() {
        ((ActivityWebViewBinding) getMBinding()).btnBack.setOnClickListener(this);
        ((ActivityWebViewBinding) getMBinding()).webview.loadUrl(this.url);
        ((ActivityWebViewBinding) getMBinding()).webview.setWebViewClient(new UrlLoadingClient());
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setJavaScriptEnabled(true);
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setLoadWithOverviewMode(true);
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setSupportZoom(false);
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setUseWideViewPort(false);
        ((ActivityWebViewBinding) getMBinding()).webview.getSettings().setBuiltInZoomControls(false);
        ((ActivityWebViewBinding) getMBinding()).layout.setOnClickListener(new ViewClickListener(this, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        // Boxing the id lets a null view compare as null, which never equals btn_back, so only a
        // real back-button click finishes the activity.
        if (Intrinsics.areEqual(view != null ? Integer.valueOf(view.getId()) : null, Integer.valueOf(R.id.btn_back))) {
            finish();
        }
    }

    /**
     * Each required child is looked up in turn with i holding the ID being checked, so the thrown
     * message names the first one missing; tv1 must exist even though the binding does not keep
     * it.
     */
    @Override
    public ActivityWebViewBinding getViewBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_web_view, null, false);
        int i = R.id.btn_back;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
        if (relativeLayout != null) {
            i = R.id.layout;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, i);
            if (relativeLayout2 != null) {
                i = R.id.tv1;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.webview;
                    WebView webView = (WebView) ViewBindings.findChildViewById(inflate, i);
                    if (webView != null) {
                        return new ActivityWebViewBinding((LinearLayout) inflate, relativeLayout, relativeLayout2, webView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Static entry that finishes the given activity through finishOnBack, which first rejects a
     * null activity.
     */
    public static void onBackClick(WebViewActivity webViewActivity, View view) {
        finishOnBack(webViewActivity, view);
    }

    private static final void finishOnBack(WebViewActivity webViewActivity, View view) {
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        webViewActivity.finish();
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * A null string is rejected by the parameter check, keeping the non-null rule of url.
     */
    public final void setUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.url = str;
    }
}
