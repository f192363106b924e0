/*
 * Drives the VPN fragment inside MainActivity through Robolectric, using the local ApiServer and
 * the VpnStateService that VpnTestSupport sets up. Each test builds the host and waits until the
 * fragment exists and the preference currentVpnId reads "1". It then clicks the fragment's views
 * and waits on the engine state or on activities started for a result. Results reach the host
 * through receiveResult, in place of a user returning from the started screen. waitFor moves the
 * main looper on until HTTP answers and timers have landed.
 */
package app.ui2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import app.util.PreferenceHelper
import com.easywifi.vpn.R
import com.zennora.easyvpn.server.DisErrorActivity
import com.zennora.easyvpn.server.ServerActivity
import com.zennora.easyvpn.success.SuccessActivity
import com.zennora.m_base.ui.WebViewActivity
import com.zennora.wifispeed.MainActivity
import com.zennora.wifispeed.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.strongswan.android.bean.VpnListHead
import org.strongswan.android.bean.VpnUtils
import org.strongswan.android.logic.VpnStateService
import org.strongswan.android.logic.VpnStateService.State
import java.nio.file.Files
import java.time.Duration

/** The VPN tab of the main screen: connect, disconnect, cancel, change server, engine error and the drawer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class VpnFragmentTest {
    /**
     * Declared before host, so its init points ApiHolder at the server and answers bindService
     * with the engine before the activity is built.
     */
    private val vpn = VpnTestSupport()
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Waits inside the constructor until the fragment is attached and id "1" has been stored, so
     * every test starts with a server chosen.
     */
    private val fragment = host.supportFragmentManager.let { fm ->
        waitFor { fm.fragments.any { it is VpnFragment } && PreferenceHelper.instance.getString2("currentVpnId", "") == "1" }
        fm.fragments.first { it is VpnFragment } as VpnFragment
    }
    /**
     * Each read pops the next activity started for a result, so reading also clears it; a later
     * read gives the one after it, or null.
     */
    private val started get() = shadowOf(host).nextStartedActivityForResult

    @After fun stop() = vpn.stop()

    /**
     * Clicks connect, checks the status text at once, then waits until the engine reports
     * CONNECTED.
     */
    private fun connect() {
        fragment.mBinding.linkDisLayout.performClick()
        assertEquals("Connecting to Auto", host.findViewById<TextView>(R.id.linkStatus).text)
        waitFor { vpn.engine.state == State.CONNECTED }
    }

    @Test fun connectShowsConnectedLayoutAndSuccessScreen() {
        connect()
        assertEquals(View.VISIBLE, fragment.mBinding.disImage.visibility)
        assertEquals(View.GONE, fragment.mBinding.start.visibility)
        // Waits until the elapsed-time text reads two seconds, so the connected timer is ticking
        // on the looper clock.
        waitFor { fragment.mBinding.linkTime.text == "00 : 00 : 02" }
        // The success screen is started for a result and is rebuilt here from that same intent to
        // check what it shows.
        val intent = started.intent
        assertEquals(SuccessActivity::class.java.name, intent.component!!.className)
        val success = Robolectric.buildActivity(SuccessActivity::class.java, intent).setup().get()
        assertEquals("United States", success.mBinding.serverName.text.toString())
        waitFor { success.mBinding.tvIp.text == "127.0.0.1" }
    }

    @Test fun disconnectAfterCountdownThenReconnect() {
        connect()
        // Reads and drops the success screen's request, so the next read of started returns the
        // error screen's request.
        started
        fragment.mBinding.linkDisLayout.performClick()
        assertEquals("Disconnecting from Auto", host.findViewById<TextView>(R.id.linkStatus).text)
        waitFor { vpn.engine.state == State.DISABLED }
        assertEquals(View.VISIBLE, fragment.mBinding.start.visibility)
        // peek does not pop, so waiting on it leaves the request in place for the read on the next
        // line.
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        val request = started.intent
        assertEquals(DisErrorActivity::class.java.name, request.component!!.className)
        val error = Robolectric.buildActivity(DisErrorActivity::class.java, request).setup().get()
        // Clicking reconnect sets RESULT_OK on the error screen. The host sees it only once
        // receiveResult delivers it, and that starts the connect again.
        error.mBinding.reConnect.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(error).resultCode)
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null)
        waitFor { vpn.engine.state == State.CONNECTED }
    }

    /**
     * Cancel is clicked while the connect delay is pending. Five more seconds of looper time must
     * leave the engine DISABLED and start no activity.
     */
    @Test fun cancelDuringConnectDelayNeverConnects() {
        fragment.mBinding.linkDisLayout.performClick()
        // connectTimer is non-null once the click has begun the delayed connect, so the cancel
        // lands inside that delay.
        waitFor { fragment.connectTimer != null }
        host.findViewById<TextView>(R.id.tvCancel).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(State.DISABLED, vpn.engine.state)
        assertNull(started)
    }

    @Test fun changeServerSavesPickAndReconnectsWithIt() {
        // Opens the server list for a result; the list screen is rebuilt from the request intent.
        fragment.mBinding.changeLayout.performClick()
        val request = started.intent
        val servers = Robolectric.buildActivity(ServerActivity::class.java, request).setup().get()
        val list = servers.findViewById<RecyclerView>(R.id.recyclerView)
        // Expects five items here, with currentVpnId at "1". ServerActivityTest expects six with
        // no id stored, and the head row here carries id 1.
        waitFor { list.adapter?.itemCount == 5 }
        assertEquals(1, (list.bindingAdapter.headers.first() as VpnListHead).b01)
        // Measuring and laying out the RecyclerView creates its view holders; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Position 1 is the first row after the head; the final assertion expects it to be id 2,
        // Germany.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(servers).resultCode)
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, null)
        waitFor { vpn.engine.state == State.CONNECTED }
        assertEquals(2L to "Germany", VpnUtils.INSTANCE.vpnProfile.id to VpnUtils.INSTANCE.vpnProfile.name)
    }

    /**
     * failWith makes the engine fail with AUTH_FAILED. The fragment must then open the error
     * screen, and the server's error log must record errCode DISABLED.
     */
    @Test fun engineErrorOpensErrorScreenAndUploadsLog() {
        VpnStateService.failWith = VpnStateService.ErrorState.AUTH_FAILED
        fragment.mBinding.linkDisLayout.performClick()
        waitFor { shadowOf(host).peekNextStartedActivityForResult() != null }
        assertEquals(DisErrorActivity::class.java.name, started.intent.component!!.className)
        // The log file may not exist yet, so a failed read counts as empty text and the loop keeps
        // waiting.
        waitFor { runCatching { Files.readString(vpn.server.errorLog()) }.getOrDefault("").contains("\"errCode\":\"DISABLED\"") }
    }

    /**
     * Robolectric has no app that answers a browser intent, so policyLayout must fall back to
     * WebViewActivity carrying the policy page URL.
     */
    @Test fun privacyPolicyOpensInAppBrowserWhenNoBrowserAnswers() {
        fragment.mBinding.policyLayout.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("url")!!.endsWith("privacy_policy.html"))
    }
}
