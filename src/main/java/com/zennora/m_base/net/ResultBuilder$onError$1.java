/*
 * Default onError for ResultBuilder. The bridging invoke casts its argument to Throwable and
 * rejects null. It then shows the throwable's message as a short toast through the application
 * context. A throwable with a null message shows nothing.
 */
package com.zennora.m_base.net;

import android.widget.Toast;

import app.base.App;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

final class ResultBuilder$onError$1 extends Lambda implements Function1 {
    public static final ResultBuilder$onError$1 INSTANCE = new ResultBuilder$onError$1();

    public ResultBuilder$onError$1() {
        super(1);
    }

    @Override
    public Object invoke(Object th) {
        invoke((Throwable) th);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        String message = th.getMessage();
        if (message != null) {
            Toast.makeText(App.provider.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
