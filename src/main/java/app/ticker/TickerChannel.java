package app.ticker;

/** The channel a ticker sends its ticks to (kotlinx.coroutines.channels.SendChannel of Unit). */
public interface TickerChannel extends kotlinx.coroutines.channels.SendChannel<kotlin.Unit> {
}
