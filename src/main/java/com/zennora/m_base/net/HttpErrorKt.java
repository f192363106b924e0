/*
 * Reports errors as short toasts through the application context from App.provider.
 * handlingExceptions handles thrown exceptions, and handlingApiExceptions handles a code and
 * message returned by the server.
 */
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
     * Only HttpException errors show a toast; cancellations, timeouts and other errors are dropped silently.
     */
    public static final void handlingExceptions(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "e");
        if (th instanceof HttpException) {
            // The toast shows the HTTP status message carried by Retrofit's HttpException.
            Toast.makeText(App.provider.getContext(), ((HttpException) th).message(), Toast.LENGTH_SHORT).show();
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
     * Known codes override the server message: 3001 always shows "token is expired" and 4003 shows
     * "params is error", whatever str holds. Any other code, or a null code, shows str. The method
     * returns Unit when a toast was shown and null otherwise; for example, (500, null) returns
     * null with no toast.
     */
    public static final Unit handlingApiExceptions(Integer num, String str) {
        Unit shown;
        HttpError tokenExpire = HttpError.TOKEN_EXPIRE;
        if (num == null || num.intValue() != tokenExpire.getCode()) {
            HttpError paramsError = HttpError.PARAMS_ERROR;
            if (num == null || num.intValue() != paramsError.getCode()) {
                shown = null;
                if (str != null) {
                    Toast.makeText(App.provider.getContext(), str, Toast.LENGTH_SHORT).show();
                    shown = Unit.INSTANCE;
                }
            } else {
                Toast.makeText(App.provider.getContext(), paramsError.getErrorMsg(), Toast.LENGTH_SHORT).show();
                shown = Unit.INSTANCE;
            }
        } else {
            Toast.makeText(App.provider.getContext(), tokenExpire.getErrorMsg(), Toast.LENGTH_SHORT).show();
            shown = Unit.INSTANCE;
        }
        return shown;
    }
}
