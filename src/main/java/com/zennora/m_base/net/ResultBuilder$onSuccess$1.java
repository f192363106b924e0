package com.zennora.m_base.net;

import bc.l_2;

import cc.i_2;

/**
 * Default success callback; ignores the value.
 */
final class ResultBuilder$onSuccess$1 extends i_2 implements l_2 {
    public static final ResultBuilder$onSuccess$1 INSTANCE = new ResultBuilder$onSuccess$1();

    public ResultBuilder$onSuccess$1() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invokeValue(obj);
        return qb.l_2.a;
    }

    public final void invokeValue(Object obj) {
    }
}
