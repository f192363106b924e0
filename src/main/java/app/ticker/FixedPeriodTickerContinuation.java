/*
 * Carries a suspended fixedPeriodTicker call between resumptions: invokeSuspend records the value
 * it is resumed with, marks signState and calls TickersKt.fixedPeriodTicker again with this object
 * as the continuation, returning whatever that call returns.
 */
package app.ticker;

import tickers.TickersKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.channels.TickerChannelsKt", f = "TickerChannels.kt", l = {84, 88, 94, 96}, m = "fixedPeriodTicker")
public final class FixedPeriodTickerContinuation extends ContinuationImpl {
    public TickerChannel channel;
    public long delayMillis;
    public Object result;
    public long periodMillis;
    public int signState;

    public FixedPeriodTickerContinuation(Continuation<? super FixedPeriodTickerContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // (int) 0x80000000L is Integer.MIN_VALUE, so the OR below sets just the top bit: a
        // signState of 2 becomes 0x80000002.
        this.result = result;
        // The sign bit marks the continuation as being resumed.
        this.signState |= (int) 0x80000000L;
        return TickersKt.fixedPeriodTicker(0L, 0L, null, this);
    }
}
