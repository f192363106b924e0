// Stand-in for the private kotlinx.coroutines.channels.TickerChannelsKt.fixedPeriodTicker (kotlinx-coroutines-core).
@file:JvmName("ViewFinder")
package app.view

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

suspend fun fixedPeriodTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>?) {
    var next = System.currentTimeMillis() + initialDelayMillis
    while (channel != null) {
        delay(next - System.currentTimeMillis())
        channel.send(Unit)
        next += delayMillis
    }
}
