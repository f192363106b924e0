/*
 * Sends Wi-Fi state, connectivity and scan broadcasts to the app. It checks that WifiHelper's
 * wifiEnabled and wifiConnected values follow them. It also checks that a pending scanResultsTask
 * runs only for the first scan broadcast and is then cleared.
 */
package net.zennora

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import com.zennora.wifispeed.TestApp
import com.zennora.wifispeed.waitUntil
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WifiStateReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * One 16 ms step of the main looper lets the receiver run before the check.
     */
    private fun send(intent: Intent) { app.sendBroadcast(intent); waitUntil { true } }

    /**
     * The detailed state takes the same name as the state, so CONNECTED pairs with CONNECTED. The
     * extra key "networkInfo" is that of EXTRA_NETWORK_INFO.
     */
    private fun network(state: NetworkInfo.State) = Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra("networkInfo",
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name), ConnectivityManager.TYPE_WIFI, 0, true, state))

    @Test fun broadcastsFeedTheLiveValuesAndRunThePendingScanTaskOnce() {
        send(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        assertEquals(true, WifiHelper.wifiEnabled.value)
        send(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED))
        assertEquals(false, WifiHelper.wifiEnabled.value)
        send(network(NetworkInfo.State.CONNECTED))
        assertEquals(true, WifiHelper.wifiConnected.value)
        send(network(NetworkInfo.State.DISCONNECTED))
        assertEquals(false, WifiHelper.wifiConnected.value)
        var runs = 0
        // A fresh BooleanRef starts false, and the body counts how often it runs.
        WifiHelper.scanResultsTask = RunOnceRunnable(Ref.BooleanRef()) { runs++ }
        // There are two scan broadcasts, yet the count must stay at 1 and the task field must be
        // null afterwards.
        repeat(2) { send(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) }
        assertEquals(1, runs)
        assertNull(WifiHelper.scanResultsTask)
    }
}
