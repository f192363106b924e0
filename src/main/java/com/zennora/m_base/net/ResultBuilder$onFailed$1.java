package com.zennora.m_base.net;

import android.widget.Toast;

import base.BaseApplication;

import bc.p_2;

import cc.i_2;

import qb.l_2;

/**
 * Default failure callback; toasts the message, ignores the code, and does nothing when the
 * message is null.
 */
final class ResultBuilder$onFailed$1 extends i_2 implements p_2 {
    public static final ResultBuilder$onFailed$1 INSTANCE = new ResultBuilder$onFailed$1();

    public ResultBuilder$onFailed$1() {
        super(2);
    }

    @Override
    public Object invoke(Object num, Object str) {
        invoke((Integer) num, (String) str);
        return l_2.a;
    }

    public final void invoke(Integer num, String str) {
        if (str != null) {
            Toast.makeText(BaseApplication.Companion.getContext(), str, 0).show();
        }
    }
}
