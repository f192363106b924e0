/*
 * Runs MainActivity with VpnTestSupport's server and engine. One test connects and then
 * disconnects through linkDisLayout; the other cancels while the engine is CONNECTING. Both wait
 * for currentVpnId to read "1" before the first click, so a server has been chosen.
 */
package com.zennora.easyvpn

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.ui2.VpnTestSupport
import app.ui2.waitFor
import app.util.LinkUtils
import app.util.PreferenceHelper
import com.easywifi.vpn.R
import com.zennora.wifispeed.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.strongswan.android.logic.VpnStateService.State
import java.time.Duration

/** The standalone VPN screen: connect, then disconnect after the popup's countdown; cancel during a connect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainActivityTest {
    private val vpn = VpnTestSupport()

    @After fun stop() = vpn.stop()

    @Test fun connectAndDisconnect() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { PreferenceHelper.instance.getString2("currentVpnId", "") == "1" }
        activity.mBinding.linkDisLayout.performClick()
        assertEquals("Connecting to Auto", activity.findViewById<TextView>(R.id.linkStatus).text)
        waitFor { vpn.engine.state == State.CONNECTED && activity.mBinding.disImage.visibility == View.VISIBLE }
        // Resets the last click time kept by LinkUtils, so the second click is not measured
        // against the first.
        LinkUtils.lastClickTime = 0
        activity.mBinding.linkDisLayout.performClick()
        assertEquals("Disconnecting from Auto", activity.findViewById<TextView>(R.id.linkStatus).text)
        waitFor { vpn.engine.state == State.DISABLED && activity.mBinding.start.visibility == View.VISIBLE }
    }

    @Test fun cancelWhileTheEngineIsConnectingDisconnectsIt() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { PreferenceHelper.instance.getString2("currentVpnId", "") == "1" }
        activity.mBinding.linkDisLayout.performClick()
        // connectToVpn becomes non-null once the click has begun the connect.
        waitFor { activity.connectToVpn != null }
        // Each of up to 20,000 passes runs one main-looper task unless the engine already reads
        // CONNECTING, so the looper stops advancing at that state and the cancel lands
        // mid-connect.
        repeat(20_000) { if (vpn.engine.state != State.CONNECTING) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertEquals(State.CONNECTING, vpn.engine.state)
        // Cancel during CONNECTING must bring the engine down to DISABLED within five seconds of
        // looper time.
        activity.findViewById<TextView>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(State.DISABLED, vpn.engine.state)
    }
}
