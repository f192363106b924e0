/*
 * Error codes with default messages that handlingApiExceptions matches against: TOKEN_EXPIRE is
 * 3001 and PARAMS_ERROR is 4003. Code and message are mutable, and each constant is one shared
 * instance, so a setter call affects every caller.
 */
package com.zennora.m_base.net;

import kotlin.jvm.internal.Intrinsics;

public enum HttpError {
    TOKEN_EXPIRE(3001, "token is expired"),
    PARAMS_ERROR(4003, "params is error");
    
    private int code;
    private String errorMsg;

    HttpError(int i, String str) {
        this.code = i;
        this.errorMsg = str;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setErrorMsg(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.errorMsg = str;
    }
}
