/*
 * Per-tick callback for the scan countdown: it casts its arguments to the Interval receiver and
 * tick count, checks that the receiver is non-null, reads the tick and returns Unit without other
 * effect.
 */
package com.zennora.wifispeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.strongswan.android.Interval;

public final class ScanFinishAction extends Lambda implements Function2 {
    public static final ScanFinishAction INSTANCE = new ScanFinishAction();

    public ScanFinishAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Interval countdownTimer = (Interval) obj;
        ((Number) obj2).longValue();
        Intrinsics.checkNotNullParameter(countdownTimer, "$this$subscribe");
        return Unit.INSTANCE;
    }
}
