package com.zennora.m_base.net;

import android.widget.Toast;

import app.base.App;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import retrofit2.HttpException;

import kotlin.jvm.internal.Intrinsics;

public final class HttpErrorKt {
    /**
     * Only k_2 errors show a toast; cancellations, timeouts and other errors are dropped silently.
     */
    public static final void handlingExceptions(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        if (th instanceof HttpException) {
            Toast.makeText(App.provider.getContext(), ((HttpException) th).message(), 0).show();
        } else if (th instanceof CancellationException) {
        } else {
            if (th instanceof SocketTimeoutException) {
                return;
            }
            if (th instanceof JsonParseException) {
            }
        }
    }

    /**
     * Returns null only when the code is unknown and there is no message, so nothing is shown.
     */
    public static final Unit handlingApiExceptions(Integer num, String str) {
        Unit l_2Var;
        HttpError httpError = HttpError.TOKEN_EXPIRE;
        // A null code skips both known-error branches.
        if (num == null || num.intValue() != httpError.getCode()) {
            HttpError httpError_2 = HttpError.PARAMS_ERROR;
            if (num == null || num.intValue() != httpError_2.getCode()) {
                l_2Var = null;
                if (str != null) {
                    Toast.makeText(App.provider.getContext(), str, 0).show();
                    l_2Var = Unit.INSTANCE;
                }
            } else {
                Toast.makeText(App.provider.getContext(), httpError_2.getErrorMsg(), 0).show();
                l_2Var = Unit.INSTANCE;
            }
        } else {
            Toast.makeText(App.provider.getContext(), httpError.getErrorMsg(), 0).show();
            l_2Var = Unit.INSTANCE;
        }
        return l_2Var;
    }
}
