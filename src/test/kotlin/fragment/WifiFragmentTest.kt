/*
 * Opens the Wi-Fi tab of MainActivity and pushes connection and enabled states through WifiHelper,
 * checking the name and state labels. It then taps each of the six entries and checks the activity
 * each one starts. The video and search entries both open VideoResultActivity and differ only in
 * the type extra, 0 or 1.
 */
package fragment

import android.os.Looper
import app.ui2.VpnTestSupport
import app.util.LinkUtils
import com.easywifi.vpn.R
import com.zennora.wifispeed.DetailsActivity
import com.zennora.wifispeed.HistoryActivity
import com.zennora.wifispeed.MainActivity
import com.zennora.wifispeed.NearbyActivity
import com.zennora.wifispeed.ResultPageActivity
import com.zennora.wifispeed.TestApp
import com.zennora.wifispeed.VideoResultActivity
import net.zennora.WifiHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWifiInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WifiFragmentTest {
    private val vpn = VpnTestSupport()

    @After fun stop() = vpn.stop()

    @Test fun showsTheWifiStateAndEachEntryOpensItsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.wifiLayout.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single fails unless exactly one WifiFragment is attached.
        val page = main.supportFragmentManager.fragments.filterIsInstance<WifiFragment>().single()
        val b = page.binding
        val shadow = shadowOf(main)
        val info = ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("Home") }
        // Connection info is set first, so the SSID "Home" is already there when the connected
        // state is published.
        shadowOf(WifiHelper.wifiManager).setConnectionInfo(info)
        WifiHelper.wifiConnected.publish(true)
        // This is checked with no looper idle after publish, so the labels must change during
        // publish itself.
        assertEquals("Home" to main.getString(R.string.connected), b.tvWifiName.text.toString() to b.tvWifiState.text.toString())
        // The manager is switched off as well as the value being published, so both report Wi-Fi
        // as off.
        WifiHelper.wifiManager.isWifiEnabled = false
        WifiHelper.wifiEnabled.publish(false)
        assertEquals(main.getString(R.string.wifi_off), b.tvWifiState.text.toString())
        // Zeroed so that a click time left in this JVM does not affect the taps.
        LinkUtils.lastClickTime = 0
        listOf(b.speedTest to ResultPageActivity::class.java, b.nearby to NearbyActivity::class.java,
            b.details to DetailsActivity::class.java, b.history to HistoryActivity::class.java,
            b.videoTest to VideoResultActivity::class.java, b.searchTest to VideoResultActivity::class.java
        ).forEach { (entry, screen) ->
            entry.performClick()
            // nextStartedActivity hands out each intent once, so each pass sees only the start
            // caused by its own tap. A null here fails at component.
            val started = shadow.nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            // Using -1 as the default makes a missing type extra fail.
            if (screen == VideoResultActivity::class.java) assertEquals(if (entry === b.videoTest) 0 else 1, started.getIntExtra("type", -1))
        }
    }
}
