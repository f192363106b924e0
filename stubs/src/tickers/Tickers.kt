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
    app.view.fixedPeriodTicker(delayMillis, initialDelayMillis, channel)
