/*
 * Keeps every link navigation inside the same WebView: shouldOverrideUrlLoading loads the
 * requested URL into that view and returns true to claim it.
 */
package com.zennora.m_base.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadingClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(str, "url");
        webView.loadUrl(str);
        return true;
    }
}
