/*
 * Default onDataEmpty for ResultBuilder: one shared no-argument function whose invoke runs the
 * empty invokeAction and returns Unit, so empty data does nothing until it is replaced.
 */
package com.zennora.m_base.net;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ResultBuilder$onDataEmpty$1 extends Lambda implements Function0 {
    public static final ResultBuilder$onDataEmpty$1 INSTANCE = new ResultBuilder$onDataEmpty$1();

    public ResultBuilder$onDataEmpty$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
    }
}
