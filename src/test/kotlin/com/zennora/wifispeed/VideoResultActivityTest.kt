/*
 * Opens VideoResultActivity with extra type 0 for five video sites or type 1 for five search
 * engines. It reads each row's title and latency text from the laid-out list. latencies waits for
 * five rows and exactly the given number of "<n>ms" figures. The last test rebinds one view holder
 * to a new item and checks that the first item's late ping does not overwrite it.
 */
package com.zennora.wifispeed

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.zennora.wifispeed.bean.VideoBean
import org.robolectric.RuntimeEnvironment
import com.easywifi.vpn.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class VideoResultActivityTest {
    /** Title to latency text of each row once the pings of the sites that answer are in. */
    private fun latencies(type: Int, answering: Int): Map<String, String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoResultActivity::class.java).putExtra("type", type)
        val rv = Robolectric.buildActivity(VideoResultActivity::class.java, intent).setup().get().mBinding.recyclerView
        // Only child views attached to the RecyclerView are read, so all five rows must be laid
        // out. Rows are keyed by title.
        fun rows() = (0 until rv.childCount).map { rv.getChildAt(it) }
            .associate { it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.delayTime).text.toString() }
        // A row counts as answered only when its text is digits followed by ms; others, such as
        // "--ms", do not count.
        waitUntil { rows().size == 5 && rows().values.count { it.matches(Regex("\\d+ms")) } == answering }
        // A real pause followed by one more looper step lets any late update land before the rows
        // are returned.
        Thread.sleep(200)
        waitUntil { true }
        return rows()
    }

    @Test fun videoSitesAllAnswer() {
        assertEquals(listOf("YouTube", "Tiktok", "Kwai", "Vimeo", "Myspace"), latencies(0, 5).keys.toList())
    }

    @Test fun searchEnginesShowNoFigureForTheOneThatCannotBeReached() {
        val shown = latencies(1, 4)
        assertEquals(listOf("Google", "Bing", "Baidu", "Yahoo", "Yandex"), shown.keys.toList())
        assertEquals("--ms", shown["Yandex"])
    }

    @Test fun aLateLatencyStaysOutOfARowRecycledToAnotherItem() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoResultActivity::class.java).putExtra("type", 0)
        // The lifecycleScope of a destroyed activity is cancelled, so an item given this scope
        // gets no ping run in it.
        val noProbes = Robolectric.buildActivity(VideoResultActivity::class.java, intent).setup().destroy().get().lifecycleScope
        val rv = Robolectric.buildActivity(VideoResultActivity::class.java, intent).setup().get().mBinding.recyclerView
        val adapter = rv.bindingAdapter
        val probed = adapter.getModel<VideoBean>(0)
        val holder = adapter.createViewHolder(rv, adapter.getItemViewType(0))
        // Binding position 0 starts the ping for the first model.
        adapter.onBindViewHolder(holder, 0)
        adapter.models = listOf(VideoBean(probed.icon, "Other", 999, "https://vimeo.com/", noProbes))
        // The same holder is rebound to an item with ping 999 while the first ping is still
        // running.
        adapter.onBindViewHolder(holder, 0)
        waitUntil { probed.ping > 0 }
        Thread.sleep(300)
        waitUntil { true }
        // The holder must still show the new item's 999 after the first model's ping has arrived.
        assertEquals("999ms", holder.itemView.findViewById<TextView>(R.id.delayTime).text.toString())
    }
}
