// Stand-in for Drake Net's countdown timer com.drake.net.time.Interval (JitPack, not on Maven Central),
// in the form the app calls it: Interval(end, unit, start) counts from start to end, one step per unit,
// on the main looper; finish blocks run once when end is reached; cancel stops it without finishing.
package org.strongswan.android

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.TimeUnit

open class Interval(private val end: Long, private val unit: TimeUnit, private val start: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private val subscribers = mutableListOf<Interval.(Long) -> Unit>()
    private val finishers = mutableListOf<Interval.(Long) -> Unit>()
    private var count = start
    private var running = false
    private val step = Runnable { tick() }

    fun subscribe(block: Interval.(Long) -> Unit): Interval = apply { subscribers.add(block) }

    fun finish(block: Interval.(Long) -> Unit): Interval = apply { finishers.add(block) }

    fun start(): Interval = apply {
        cancel()
        count = start
        running = true
        handler.post(step)
    }

    fun cancel() {
        running = false
        handler.removeCallbacks(step)
    }

    @JvmOverloads
    fun life(owner: LifecycleOwner, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = apply {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
    }

    @JvmOverloads
    fun life(fragment: Fragment, event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY): Interval = life(fragment as LifecycleOwner, event)

    private fun tick() {
        if (!running) return
        subscribers.toList().forEach { it(count) }
        if (count == end) {
            running = false
            finishers.toList().forEach { it(count) }
            return
        }
        count += if (end > start) 1 else -1
        handler.postDelayed(step, unit.toMillis(1))
    }
}
