/*
 * Default onFailed for ResultBuilder: it ignores the code and shows the message as a short toast
 * through the application context, so a failure with a null message passes silently whatever its
 * code.
 */
package com.zennora.m_base.net;

import android.widget.Toast;

import app.base.App;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ResultBuilder$onFailed$1 extends Lambda implements Function2 {
    public static final ResultBuilder$onFailed$1 INSTANCE = new ResultBuilder$onFailed$1();

    public ResultBuilder$onFailed$1() {
        super(2);
    }

    @Override
    public Object invoke(Object num, Object str) {
        invoke((Integer) num, (String) str);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num, String str) {
        if (str != null) {
            Toast.makeText(App.provider.getContext(), str, Toast.LENGTH_SHORT).show();
        }
    }
}
