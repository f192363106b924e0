/*
 * Sends ticks to the scope's channel, fixed-delay when normalize(mode) gives 0 and fixed-rate when
 * it gives 1; other values return without ticking.
 */
package app.ticker

import enums.normalize
import tickers.fixedDelay
import tickers.fixedRate

private const val PLAIN = 0
private const val REWINDABLE = 1

suspend fun TickerScope.tickerProducer(
    mode: Int,
    initialDelayMillis: Long,
    delayMillis: Long
) {
    when (normalize(mode)) {
        PLAIN -> fixedDelay(initialDelayMillis, delayMillis, channel)
        REWINDABLE -> fixedRate(initialDelayMillis, delayMillis, channel)
    }
}
