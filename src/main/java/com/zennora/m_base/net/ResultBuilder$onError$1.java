package com.zennora.m_base.net;

import android.widget.Toast;

import base.BaseApplication;

import bc.l_2;

import cc.i_2;

import v6.lp;

/**
 * Default error callback; shows the throwable's message as a short toast, or nothing when the
 * message is null.
 */
final class ResultBuilder$onError$1 extends i_2 implements l_2 {
    public static final ResultBuilder$onError$1 INSTANCE = new ResultBuilder$onError$1();

    public ResultBuilder$onError$1() {
        super(1);
    }

    @Override
    public Object invoke(Object th) {
        invoke((Throwable) th);
        return qb.l_2.a;
    }

    public final void invoke(Throwable th) {
        lp.k(th, "e");
        String message = th.getMessage();
        if (message != null) {
            Toast.makeText(BaseApplication.Companion.getContext(), message, 0).show();
        }
    }
}
