/*
 * Opens ServerActivity after removing currentVpnId and storing vpnId 2, waits for six items and
 * clicks the head row at position 0. That click must store vpnId 0, set RESULT_OK and finish the
 * screen.
 */
package com.zennora.easyvpn.server

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.VpnTestSupport
import app.ui2.waitFor
import app.util.PreferenceHelper
import com.easywifi.vpn.R
import com.zennora.wifispeed.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The server list before any server was ever chosen, and Auto chosen from its head row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ServerActivityTest {
    private val vpn = VpnTestSupport()

    @After fun stop() = vpn.stop()

    @Test fun listsAllServersWithNoStoredIdAndTheHeadRowChoosesAuto() {
        // commit writes synchronously, so the removal is in place before the activity reads the
        // preferences.
        PreferenceHelper.instance.preferences.edit().remove("currentVpnId").commit()
        PreferenceHelper.instance.putInt("vpnId", 2)
        val servers = Robolectric.buildActivity(ServerActivity::class.java).setup().get()
        val list = servers.findViewById<RecyclerView>(R.id.recyclerView)
        // Expects six items with no current id stored, against five in VpnFragmentTest where the
        // id is "1".
        waitFor { list.adapter?.itemCount == 6 }
        // A fixed layout size makes the adapter bind holders, so position 0 has a view to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(0, PreferenceHelper.instance.getInt("vpnId", -1))
        assertEquals(Activity.RESULT_OK, shadowOf(servers).resultCode)
        assertTrue(servers.isFinishing)
    }
}
