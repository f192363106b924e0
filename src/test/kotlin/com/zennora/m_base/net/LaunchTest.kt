/*
 * Checks how launchAndCollect routes a request's outcome to the callbacks. A thrown exception goes
 * to onError. An ApiResponse with code 3001 goes to onFailed with its code and message. One with
 * code 2000 goes to onSuccess with its data.
 */
package com.zennora.m_base.net

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = app.base.BaseTestApp::class)
class LaunchTest {
    /**
     * A minimal IUiView held in RESUMED, so launchAndCollect has an active lifecycle to run in;
     * its loading calls do nothing.
     */
    private val screen = object : IUiView {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
        override fun showLoading() {}
        override fun dismissLoading() {}
    }

    private fun collect(request: suspend () -> ApiResponse<String>): String {
        var seen = ""
        screen.launchAndCollect(request) {
            onSuccess = { seen = "success $it" }
            onFailed = { code, msg -> seen = "failed $code $msg" }
            onError = { seen = "error ${it.message}" }
        }
        // Idling runs the launched work on the main looper before seen is read.
        shadowOf(Looper.getMainLooper()).idle()
        return seen
    }

    @Test
    fun thrownRequestIsError() {
        assertEquals("error down", collect { throw IOException("down") })
    }

    @Test
    fun codeOtherThan2000IsFailed() {
        assertEquals("failed 3001 expired", collect { ApiResponse("x", 3001, "expired", null) })
    }

    @Test
    fun code2000IsSuccess() {
        assertEquals("success x", collect { ApiResponse("x", 2000, "ok", null) })
    }
}
