/*
 * Singleton two-argument function that casts its arguments to Integer and String, then discards
 * them and returns Unit; an argument of another type throws ClassCastException at the cast.
 */
package com.zennora.easyvpn.server;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;


public final class ServerEmptyPairAction extends Lambda implements Function2 {
    public static final ServerEmptyPairAction INSTANCE = new ServerEmptyPairAction();

    public ServerEmptyPairAction() {
        super(2);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Integer code = (Integer) first;
        String message = (String) second;
        return kotlin.Unit.INSTANCE;
    }
}
