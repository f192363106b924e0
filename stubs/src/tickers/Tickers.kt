// Stand-in for the private kotlinx.coroutines.channels.TickerChannelsKt fixedDelayTicker / fixedPeriodTicker.
package tickers

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

suspend fun fixedDelay(initialDelayMillis: Long, delayMillis: Long, channel: SendChannel<Unit>) {
    delay(initialDelayMillis)
    while (true) {
        channel.send(Unit)
        delay(delayMillis)
    }
}

suspend fun fixedRate(initialDelayMillis: Long, delayMillis: Long, channel: SendChannel<Unit>) =
    fixedPeriodTicker(delayMillis, initialDelayMillis, channel)

/**
 * Unlike kotlinx, which realigns a missed deadline, a lagging consumer here gets back-to-back
 * catch-up ticks.
 */
suspend fun fixedPeriodTicker(delayMillis: Long, initialDelayMillis: Long, channel: SendChannel<Unit>?) {
    var next = System.currentTimeMillis() + initialDelayMillis
    while (channel != null) {
        delay(next - System.currentTimeMillis())
        channel.send(Unit)
        next += delayMillis
    }
}
