/*
 * Works as the per-tick handler for an Interval timer. It only checks that the timer receiver is
 * non-null and reads the tick count, then returns Unit. One shared instance serves every
 * subscriber.
 */
package com.zennora.wifispeed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class TickSubscriber extends Lambda implements Function2 {
    public static final TickSubscriber instance = new TickSubscriber();

    public TickSubscriber() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        org.strongswan.android.Interval timer = (org.strongswan.android.Interval) receiver;
        ((Number) value).longValue();
        // Throws if the timer receiver is null, which is the only check made on each tick.
        Intrinsics.checkNotNullParameter(timer, "$this$subscribe");
        return Unit.INSTANCE;
    }
}
