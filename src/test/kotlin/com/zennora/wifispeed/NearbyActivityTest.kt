/*
 * Feeds WifiManager six named networks and one without a name, and marks net5 as the connected
 * Wi-Fi. It then opens NearbyActivity and announces new scan results. The list must show the
 * connected network first, then three more networks and a FoodBean footer, with the count label at
 * 6. Tapping the footer shows all six networks, and tapping it again collapses the list back to
 * five rows.
 */
package com.zennora.wifispeed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import com.zennora.wifispeed.bean.FoodBean
import com.zennora.wifispeed.bean.WifiItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class NearbyActivityTest {
    @Test fun connectedFirstFourRowsAndAFooterThatExpandsAndCollapses() {
        val app = RuntimeEnvironment.getApplication()
        val wifi = shadowOf(app.getSystemService(Context.WIFI_SERVICE) as WifiManager)
        // Signal levels run from -41 for net1 to -46 for net6, and the unnamed entry sits at -90.
        wifi.setScanResults((1..6).map { ShadowScanResult.newInstance("net$it", "00:00:00:00:00:0$it", "[WPA2]", -40 - it, 2412) }
            + ShadowScanResult.newInstance("", "00:00:00:00:00:09", "", -90, 2412))
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("net5") })
        // This is sent before the activity exists, so it starts with the connected state already
        // known. "networkInfo" is the extra key of EXTRA_NETWORK_INFO.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo",
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)))
        val b = Robolectric.buildActivity(NearbyActivity::class.java).setup().get().mBinding
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Five rows means four networks plus the footer.
        waitUntil { b.recyclerView.rows.size == 5 }
        val first = b.recyclerView.rows[0] as WifiItem
        assertTrue(first.ssid == "net5" && first.isConnect)
        assertTrue(b.recyclerView.rows[4] is FoodBean)
        // The label reads six, so the unnamed scan result is not counted.
        assertEquals("6", b.wifiSize.text)
        // !! fails when the row has not been bound to a view holder yet.
        fun tapFooter(at: Int) = b.recyclerView.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        tapFooter(4)
        waitUntil { b.recyclerView.rows.size == 7 }
        // Position 6 may be off screen, so the list is scrolled and the test waits for its holder
        // before tapping.
        b.recyclerView.scrollToPosition(6)
        waitUntil { b.recyclerView.findViewHolderForAdapterPosition(6) != null }
        tapFooter(6)
        waitUntil { b.recyclerView.rows.size == 5 }
    }
}
