/*
 * Starts the manifest's launcher activity against a local ApiServer and follows the splash screen
 * to MainActivity. When the open ad loads, main opens once after the ad is used and the fetched
 * config sets adSetting9 to 1. When ad loads fail, main opens once the progress bar reaches 100. A
 * third test pauses frames so the bar moves only while the splash is started, and the last checks
 * the application's image decoder and Wi-Fi state tracking.
 */
package com.zennora.wifispeed

import ApiServer
import ads.config.AdManager
import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.os.SystemClock
import app.vpn.api.ApiHolder
import coil.Coil
import coil.decode.ImageDecoderDecoder
import com.google.android.gms.ads.MobileAds
import net.zennora.WifiHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LaunchActivityTest {
    /**
     * Each test gets its own server on a free port, stopped in stop.
     */
    private val server = ApiServer.start(0)

    /** The open ad as the splash finds it on a fresh start: none cached. */
    private val openAd = AdManager.adBeans["openAd"]!!.apply { mOpenAd = null; loadTime = 0; isLoading = false }

    /**
     * failLoads is reset here because two tests turn it on.
     */
    @After fun stop() { server.stop(); MobileAds.failLoads = false }

    /** The launcher activity of the manifest, as the system would start it. */
    private fun launch(): ActivityController<out Activity> {
        // Set right before building, so the splash's requests go to this test's server.
        ApiHolder.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication()
        // Resolves the launcher activity through the package manager instead of naming a class, so
        // the test follows the manifest.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    }

    @Test fun opensMainOnceAfterTheOpenAdClosesAndAppliesTheAdConfig() {
        // Starting adSetting9 at 5 means a later value of 1 can only come from the fetched config.
        AdManager.adSetting9 = 5
        val splash = launch().get()
        val shadow = shadowOf(splash)
        waitUntil(5000, Duration.ZERO) { shadow.peekNextStartedActivity() != null && AdManager.adSetting9 == 1 }
        assertTrue("the open ad was loaded, shown and closed", openAd.loadTime > 0 && openAd.mOpenAd == null)
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        assertEquals("fetched ad config applied", 1, AdManager.adSetting9)
        // Eleven more seconds outlast the ten-second bar, so a second start of main from the bar
        // would show up here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertNull("main opens once", shadow.nextStartedActivity)
    }

    // Robolectric runs Choreographer frames on idle with its clock moved on, so the 10 s bar runs out within setup().
    @Test fun withoutAnAdMainOpensWhenTheBarIsFull() {
        MobileAds.failLoads = true
        val start = SystemClock.uptimeMillis()
        val splash = launch().get() as LaunchActivity
        val shadow = shadowOf(splash)
        assertEquals(100, splash.mBinding.progress.progress)
        assertTrue(SystemClock.uptimeMillis() - start >= 10_000)
        assertEquals(MainActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // A second read gives null, so main was started only once.
        assertNull(shadow.nextStartedActivity)
    }

    // With frames paused, the clock moves only in the test's own steps of one frame each.
    @Test fun leavingTheSplashAndComingBackStillOpensMainWhenTheBarIsFull() {
        MobileAds.failLoads = true
        // With frames paused, the bar moves only when the test advances the clock itself.
        ShadowChoreographer.setPaused(true)
        // One idle step per 16 ms frame: 2 seconds is 125 steps, 20 seconds 1250, and 9 seconds
        // 562.
        fun frames(seconds: Int) = repeat(seconds * 1000 / 16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        try {
            val controller = launch()
            val splash = controller.get() as LaunchActivity
            frames(2)
            val shown = splash.mBinding.progress.progress
            // After two seconds the bar must be partway, neither empty nor full.
            assertTrue(shown in 1..99)
            controller.pause().stop()
            // Twenty seconds while stopped, twice the bar's ten, must leave both the bar and the
            // started list unchanged.
            frames(20)
            assertEquals(shown, splash.mBinding.progress.progress)
            assertNull(shadowOf(splash).nextStartedActivity)
            controller.restart().resume()
            // Nine more seconds are enough only if the bar resumes from its value at about two
            // seconds: 2000 plus 8992 ms passes ten seconds, while 8992 ms alone would not.
            frames(9)
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test fun theApplicationSetsUpImagesAndWifiTracking() {
        val app = RuntimeEnvironment.getApplication()
        // The application's image loader must include the ImageDecoderDecoder factory.
        assertTrue(Coil.imageLoader(app).components.decoderFactories.any { it is ImageDecoderDecoder.Factory })
        assertSame(app, WifiHelper.context)
        // A Wi-Fi enabled broadcast must reach the app's receiver and set wifiEnabled to true once
        // the looper idles.
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, WifiHelper.wifiEnabled.value)
    }
}
