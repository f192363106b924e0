package app.ticker

// The producer scope a ticker runs in (kotlinx.coroutines.channels.ProducerScope<Unit>).
typealias TickerScope = kotlinx.coroutines.channels.ProducerScope<Unit>
