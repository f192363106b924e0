/*
 * Clears the database and inserts two HistoryBean rows, one with a type and speeds and one with
 * only a time, then opens HistoryActivity. The first row must show a date over a time and speeds
 * in per-second units; the second must show -- for both speeds.
 */
package com.zennora.wifispeed

import android.widget.TextView
import com.easywifi.vpn.R
import com.zennora.wifispeed.bean.HistoryBean
import data.history.DatabaseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HistoryActivityTest {
    @Test fun listsTheSavedRuns() {
        offMain {
            val dao = DatabaseHolder.getDatabase().also { it.clearAllTables() }.historyDao()
            // 1536 bytes is 1.5 KB and 2 shl 20 is 2,097,152 bytes, that is 2 MB, which give the
            // expected 1.5KB/s and 2MB/s.
            dao.insert(HistoryBean().apply { time = 1_700_000_000_000; type = 1; downSpeed = 1536; upSpeed = 2L shl 20 })
            dao.insert(HistoryBean().apply { time = 1_700_000_100_000 })
        }
        val rv = Robolectric.buildActivity(HistoryActivity::class.java).setup().get().mBinding.recyclerView
        // Waits until both rows are laid out as children, so getChildAt(0) and getChildAt(1)
        // exist.
        waitUntil { rv.childCount == 2 }
        fun text(row: Int, id: Int) = rv.getChildAt(row).findViewById<TextView>(id).text.toString()
        // The time text must be a date and a time split by a line break; only the shape is
        // checked, not the values.
        assertTrue(text(0, R.id.time).matches(Regex("\\d{4}-\\d\\d-\\d\\d\n\\d\\d:\\d\\d:\\d\\d")))
        assertEquals(listOf("1.5KB/s", "2MB/s"), listOf(text(0, R.id.downSize), text(0, R.id.upSize)))
        assertEquals(listOf("--", "--"), listOf(text(1, R.id.downSize), text(1, R.id.upSize)))
    }
}
