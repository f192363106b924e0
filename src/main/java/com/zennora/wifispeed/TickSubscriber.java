package com.zennora.wifispeed;

import function.Function2;

import lambda.Lambda;

import unit.Unit;

import checks.NullChecks;

/**
 * No-op per-tick handler for the timer; it only checks that the timer argument is not null.
 */
public final class TickSubscriber extends Lambda implements Function2 {
    public static final TickSubscriber instance = new TickSubscriber();

    public TickSubscriber() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        org.strongswan.android.c_2 timer = (org.strongswan.android.c_2) receiver;
        ((Number) value).longValue();
        NullChecks.checkParameterNotNull(timer, "$this$subscribe");
        return Unit.INSTANCE;
    }
}
