package com.zennora.m_base.net;

import bc.a_2;

import cc.i_2;

import qb.l_2;

/**
 * Default empty-data callback; does nothing.
 */
final class ResultBuilder$onDataEmpty$1 extends i_2 implements a_2 {
    public static final ResultBuilder$onDataEmpty$1 INSTANCE = new ResultBuilder$onDataEmpty$1();

    public ResultBuilder$onDataEmpty$1() {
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
