/*
 * Exercises MainActivity under TestApp, with one VpnTestSupport per test that is stopped after
 * each test. The first test taps the three bottom tabs in turn. After each tap it checks the pager
 * page, the class and live state of that page's fragment, which label is coloured and which icon
 * resources are shown. The second test checks that opening the screen asks for
 * VpnUnConnectService, and that creating that service posts an ongoing notification.
 */
package com.zennora.wifispeed

import android.app.Notification
import android.app.NotificationManager
import android.graphics.Color
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.ui2.VpnFragment
import app.ui2.VpnTestSupport
import com.easywifi.vpn.R
import fragment.SettingFragment
import fragment.WifiFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.strongswan.android.service.VpnUnConnectService
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MainActivityTest {
    private val vpn = VpnTestSupport()

    @After fun stop() = vpn.stop()

    @Test fun eachTabShowsItsPageIconAndColour() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val b = main.mBinding
        val blue = Color.parseColor("#3985FF")
        val grey = Color.parseColor("#66000000")
        // Icons are compared by the resource id the drawable was loaded from, not by pixels.
        fun icon(v: ImageView) = shadowOf(v.drawable).createdFromResId
        fun check(page: Int, pageClass: Class<*>, selected: TextView, icons: List<Int>) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            assertEquals(page, b.viewPager.currentItem)
            // Being resumed and attached to the window means the page is on screen, not only
            // created.
            main.fragments[page].let { assertTrue(pageClass.isInstance(it) && it.isResumed && it.view!!.isAttachedToWindow) }
            listOf(b.tvVpn, b.tvWifi, b.tvSetting).forEach { assertEquals(if (it === selected) blue else grey, it.currentTextColor) }
            // The icon order is VPN, Wi-Fi, settings, and the selected Wi-Fi icon is
            // R.mipmap.wifi.
            assertEquals(icons, listOf(icon(b.ivVpn), icon(b.wifi), icon(b.ivSetting)))
        }
        check(0, VpnFragment::class.java, b.tvVpn, listOf(R.mipmap.vpn_select, R.mipmap.wifi_unselect, R.mipmap.setting_unselect))
        b.wifiLayout.performClick()
        check(1, WifiFragment::class.java, b.tvWifi, listOf(R.mipmap.vpn_unselect, R.mipmap.wifi, R.mipmap.setting_unselect))
        b.settingLayout.performClick()
        check(2, SettingFragment::class.java, b.tvSetting, listOf(R.mipmap.vpn_unselect, R.mipmap.wifi_unselect, R.mipmap.setting_select))
        b.vpnLayout.performClick()
        check(0, VpnFragment::class.java, b.tvVpn, listOf(R.mipmap.vpn_select, R.mipmap.wifi_unselect, R.mipmap.setting_unselect))
    }

    @Test fun openingStartsThePermanentNotification() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nextStartedService hands out each started intent once. The sequence ends at the first
        // null, so first throws if VpnUnConnectService was never started.
        val started = generateSequence { shadowOf(main).nextStartedService }
            .first { it.component?.className == VpnUnConnectService::class.java.name }
        // Robolectric only records started services. Building this one with that intent and
        // running create() means the notification must come from onCreate alone.
        Robolectric.buildService(VpnUnConnectService::class.java, started).create()
        val n = shadowOf(main.getSystemService(NotificationManager::class.java)).getNotification(10003)
        assertEquals("permanent", n.channelId)
        assertEquals(main.getString(R.string.app_name), shadowOf(n).contentTitle)
        // The ongoing flag must be set, so the user cannot swipe the notification away.
        assertTrue(n.flags and Notification.FLAG_ONGOING_EVENT != 0)
    }
}
