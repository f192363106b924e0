package com.zennora.wifispeed

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executors

/** Runs the main looper, [step] of its clock at a time, until [done] holds (background work runs meanwhile), failing after [ms]. */
fun waitUntil(ms: Long = 15_000, step: Duration = Duration.ofMillis(16), done: () -> Boolean) {
    // The deadline is in wall time because background threads run on it, not on the looper clock.
    val end = System.currentTimeMillis() + ms
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        // Checked before the deadline, so a condition met on the last pass still passes.
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // Gives background threads wall time between looper steps.
        Thread.sleep(20)
    }
}

/** Runs [block] off the main thread (Room refuses queries there) and gives its result. */
fun <T> offMain(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

/**
 * No models set gives an empty list.
 */
val RecyclerView.rows get() = bindingAdapter.models.orEmpty()
