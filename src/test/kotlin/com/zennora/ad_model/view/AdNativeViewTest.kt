/*
 * Builds an AdNativeView on a plain Activity three times, once for each type from 1 to 3, and lets
 * the main looper run the ad load. It checks that each inflated layout shows the ad's text in
 * primary and that only types 2 and 3 contain a media_view.
 */
package com.zennora.ad_model.view

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import com.easywifi.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdNativeViewTest {
    @Test fun showNativeAdLocationInflatesEachLayoutWithTheAdText() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        for (type in 1..3) {
            val view = AdNativeView(activity)
            view.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", 1, type)
            // Idling lets any work posted by the load land before the views are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("Stand-in ad", view.findViewById<TextView>(R.id.primary).text.toString())
            assertEquals(type != 1, view.findViewById<android.view.View>(R.id.media_view) != null)
        }
    }
}
