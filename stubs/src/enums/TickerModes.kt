// Stand-in for the TickerMode when-mapping of kotlinx.coroutines.channels.TickerChannelsKt: a mode's ordinal, -1 if unknown.
package enums

fun normalize(mode: Int): Int = if (mode == 0 || mode == 1) mode else -1
