package com.zennora.m_base.net;

import bc.a_2;

import cc.i_2;

import qb.l_2;

/**
 * Default completion callback; does nothing.
 */
final class ResultBuilder$onComplete$1 extends i_2 implements a_2 {
    public static final ResultBuilder$onComplete$1 INSTANCE = new ResultBuilder$onComplete$1();

    public ResultBuilder$onComplete$1() {
        super(0);
    }

    @Override
    public Object invoke() {
        invokeAction();
        return l_2.a;
    }

    public final void invokeAction() {
    }
}
