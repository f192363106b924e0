/*
 * Runs the speed test screen against an ApiServer started in the test, with an empty history
 * table. It waits for both units and the loss figure, checks the latency and jitter text, and lets
 * 11 s of looper time pass. It then compares the single saved HistoryBean row with the figures on
 * screen. A second tap on tvAgain must add a second row with both speeds positive.
 */
package com.zennora.wifispeed

import ApiServer
import android.os.Looper
import app.util.LinkUtils
import app.vpn.api.ApiHolder
import data.history.DatabaseHolder
import speedtest.SpeedFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ResultPageActivityTest {
    /**
     * Reads the raw HistoryBean table through Room's open helper, oldest first, as (downSpeed,
     * upSpeed) pairs.
     */
    private fun saved() = offMain { DatabaseHolder.getDatabase().openHelper.readableDatabase
        .query("SELECT downSpeed, upSpeed FROM HistoryBean ORDER BY time").use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) to c.getLong(1) else null }.toList() } }

    @Test fun eachRunMeasuresAgainstTheServerAndSavesOneRow() {
        val server = ApiServer.start(0)
        try {
            ApiHolder.baseUrl = server.baseUrl()
            offMain { DatabaseHolder.getDatabase().clearAllTables() }
            val b = Robolectric.buildActivity(ResultPageActivity::class.java).setup().get().mBinding
            // Loss shows "--" until it has been measured.
            waitUntil { b.tvUpUnit.text.isNotEmpty() && b.tvDownUnit.text.isNotEmpty() && b.loss.text != "--" }
            // Delay is a number with an optional fraction, for example "12 ms" or "12.5 ms".
            assertTrue(b.delay.text.matches(Regex("\\d+\\.?\\d* ms")) && b.shake.text.endsWith(" ms"))
            assertEquals("0%", b.loss.text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            assertEquals(android.view.View.GONE, b.loadingLayout.visibility)
            // Waits until the one row has a positive upload speed, not just until the row exists.
            waitUntil { saved().let { it.size == 1 && it[0].second > 0 } }
            val (down, up) = saved()[0]
            // splitSpeed of the stored value must give the same size and unit text as the screen
            // shows.
            assertEquals(SpeedFormatter.splitSpeed(down).toList(), listOf(b.tvDownSize.text, b.tvDownUnit.text))
            assertEquals(SpeedFormatter.splitSpeed(up).toList(), listOf(b.tvUpSize.text, b.tvUpUnit.text))
            // Zeroed so that a click time left by earlier runs in this JVM does not affect the
            // tap.
            LinkUtils.lastClickTime = 0
            b.tvAgain.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
            waitUntil { saved().let { it.size == 2 && it.all { r -> r.first > 0 && r.second > 0 } } }
        } finally {
            server.stop()
        }
    }
}
