/*
 * Sets Wi-Fi and network state through Robolectric's WifiManager and ConnectivityManager shadows,
 * opens DetailsActivity, and reads the title and the info of each DetailsBean row. With Wi-Fi on
 * and a Wi-Fi network active, it shows eight rows for the connected network. With Wi-Fi on but
 * mobile data active, it shows three rows.
 */
package com.zennora.wifispeed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import com.zennora.wifispeed.bean.DetailsBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DetailsActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val wifi = shadowOf(manager)

    /**
     * Builds the activity, waits until rows holds the expected count, and returns the title
     * together with each row's info in order.
     */
    private fun shown(rows: Int): Pair<CharSequence, List<String?>> {
        val b = Robolectric.buildActivity(DetailsActivity::class.java).setup().get().mBinding
        waitUntil { b.recyclerView.rows.size == rows }
        return b.tv.text to b.recyclerView.rows.map { (it as DetailsBean).info }
    }

    /**
     * Makes a connected network of the given type and subtype the active one.
     */
    private fun active(type: Int, subtype: Int) = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED))

    @Test fun wifiOnShowsTheConnectedNetwork() {
        manager.setWifiEnabled(true)
        active(ConnectivityManager.TYPE_WIFI, 0)
        wifi.setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).apply { setSSID("home"); setBSSID("aa:bb:cc:dd:ee:ff"); setFrequency(5180)
                setInetAddress(InetAddress.getByAddress(byteArrayOf(192.toByte(), 168.toByte(), 1, 23))) } })
        wifi.setScanResults(listOf(ShadowScanResult.newInstance("home", "aa:bb:cc:dd:ee:ff", "", -50, 5180)))
        val (title, info) = shown(8)
        assertEquals("WIFI DETAILS", title)
        // Rows 0, 1, 3 and 6 hold the SSID, the address, 36 for the 5180 frequency, and the band.
        assertEquals(listOf("home", "192.168.1.23", "36", "5GHz"), listOf(info[0], info[1], info[3], info[6]))
    }

    /** Wi-Fi switched on but not connected, on mobile data. */
    @Test fun withoutAWifiConnectionShowsTheDataRows() {
        manager.setWifiEnabled(true)
        active(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        val (title, info) = shown(3)
        assertEquals("DATA FLOW DETAILS", title)
        // LTE as the mobile subtype is shown as 4G in the third row.
        assertEquals("4G", info[2])
    }
}
