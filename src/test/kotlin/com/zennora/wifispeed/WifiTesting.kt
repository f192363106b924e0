package com.zennora.wifispeed

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Runs the main looper in 16 ms frames until [done] holds (background work runs meanwhile), failing after [ms]. */
fun waitUntil(ms: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** Runs [block] off the main thread (Room refuses queries there) and gives its result. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

val RecyclerView.rows get() = bindingAdapter.models.orEmpty()
