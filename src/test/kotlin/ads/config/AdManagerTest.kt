/*
 * Robolectric tests of AdManager against a MobileAds whose failLoads flag makes loads fail. They
 * check four things: level parsing in applyConfig, an interstitial callback that waits for the ad
 * to close, an immediate callback for level 0 or an unknown key, and a callback that still runs
 * after a failed load. After each test, the flag is cleared and the ten adSetting fields are reset
 * to 1 by reflection, so no test inherits another's levels.
 */
package ads.config

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.google.android.gms.ads.MobileAds
import com.zennora.ad_model.bean.AdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private var ran = 0

    @After fun defaults() {
        MobileAds.failLoads = false
        (1..10).forEach { AdManager::class.java.getField("adSetting$it").setInt(null, 1) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test fun applyConfigSetsLevelsSkipsEmptyAndStopsAtNonNumber() {
        AdManager.adSetting5 = 3
        // The padded " 0 " is trimmed and sets adSetting1 to 0. The empty a_800605 leaves
        // adSetting5 at 3, and vpn_control is copied as text.
        AdManager.applyConfig(AdConfig(vpn_control = "1", a_800601 = " 0 ", a_800605 = ""))
        assertEquals(listOf(0, 3, "1"), listOf(AdManager.adSetting1, AdManager.adSetting5, AdManager.vpnControl))
        // Parsing throws at the non-number x, and runCatching swallows the error. So a_800602 is
        // already set to 0, while a_800604, after x, stays 1.
        runCatching { AdManager.applyConfig(AdConfig(a_800602 = "0", a_800603 = "x", a_800604 = "0")) }
        assertEquals(listOf(0, 1, 1), listOf(AdManager.adSetting2, AdManager.adSetting3, AdManager.adSetting4))
    }

    @Test fun loadedInterstitialRunsCallbackAfterItCloses() {
        AdManager.loadAd("interAd", 1, activity, null)
        idle()
        // The callback must wait for the ad to close, which only happens once idle() runs the
        // pending main-looper work.
        AdManager.showAd("interAd", 1, activity) { ran++ }
        assertEquals(0, ran)
        idle()
        assertEquals(1, ran)
    }

    @Test fun levelZeroOrUnknownKeyRunsCallbackAtOnce() {
        AdManager.showAd("interAd", 0, activity) { ran++ }
        AdManager.showAd("noSuchAd", 1, activity) { ran++ }
        assertEquals(2, ran)
    }

    @Test fun failedLoadStillRunsCallback() {
        MobileAds.failLoads = true
        var loaded = false
        AdManager.loadAd("wifiInterAd", 1, activity) { loaded = true }
        idle()
        AdManager.showAd("wifiInterAd", 1, activity) { ran++ }
        assertFalse(loaded)
        assertTrue(ran == 1)
    }
}
