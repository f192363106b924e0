/*
 * Starts WebViewActivity with a url extra and checks that the WebView loaded that exact URL and
 * that the back button finishes the activity.
 */
package com.zennora.m_base.ui

import android.content.Intent
import app.base.BaseTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class WebViewActivityTest {
    @Test
    fun loadsTheUrlAndBackFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("url", "https://docs.example/p.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // lastLoadedUrl is Robolectric's record of the last loadUrl call on the WebView.
        assertEquals("https://docs.example/p.html", shadowOf(activity.mBinding.webview).lastLoadedUrl)
        activity.mBinding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
