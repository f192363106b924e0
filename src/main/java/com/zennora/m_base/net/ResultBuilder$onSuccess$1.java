/*
 * Default onSuccess for ResultBuilder: one shared one-argument function that accepts any payload,
 * discards it in invokeValue and returns Unit.
 */
package com.zennora.m_base.net;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ResultBuilder$onSuccess$1 extends Lambda implements Function1 {
    public static final ResultBuilder$onSuccess$1 INSTANCE = new ResultBuilder$onSuccess$1();

    public ResultBuilder$onSuccess$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invokeValue(obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invokeValue(Object obj) {
    }
}
