package com.zennora.m_base.net;

import android.widget.Toast;

import base.BaseApplication;

import i9.p_2;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import qb.l_2;

import td.k_2;

import v6.lp;

public final class HttpErrorKt {
    /**
     * Only k_2 errors show a toast; cancellations, timeouts and other errors are dropped silently.
     */
    public static final void handlingExceptions(Throwable th) {
        lp.k(th, "e");
        if (th instanceof k_2) {
            Toast.makeText(BaseApplication.Companion.getContext(), ((k_2) th).u, 0).show();
        } else if (th instanceof CancellationException) {
        } else {
            if (th instanceof SocketTimeoutException) {
                return;
            }
            if (th instanceof p_2) {
            }
        }
    }

    /**
     * Returns null only when the code is unknown and there is no message, so nothing is shown.
     */
    public static final l_2 handlingApiExceptions(Integer num, String str) {
        l_2 l_2Var;
        HttpError httpError = HttpError.TOKEN_EXPIRE;
        // A null code skips both known-error branches.
        if (num == null || num.intValue() != httpError.getCode()) {
            HttpError httpError_2 = HttpError.PARAMS_ERROR;
            if (num == null || num.intValue() != httpError_2.getCode()) {
                l_2Var = null;
                if (str != null) {
                    Toast.makeText(BaseApplication.Companion.getContext(), str, 0).show();
                    l_2Var = l_2.a;
                }
            } else {
                Toast.makeText(BaseApplication.Companion.getContext(), httpError_2.getErrorMsg(), 0).show();
                l_2Var = l_2.a;
            }
        } else {
            Toast.makeText(BaseApplication.Companion.getContext(), httpError.getErrorMsg(), 0).show();
            l_2Var = l_2.a;
        }
        return l_2Var;
    }
}
