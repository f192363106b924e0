/*
 * Serializable response wrapper holding an optional payload, status code, message and throwable,
 * any of which may be null. parseData tells the subclasses apart by their runtime type, while
 * isSuccess looks only at the code.
 */
package com.zennora.m_base.net;

import java.io.Serializable;

public class ApiResponse<T> implements Serializable {
    private final Integer code;
    /**
     * Transient, so Java serialization skips it and a deserialized response has a null error.
     */
    private final transient Throwable error;
    private final String message;
    private final T result;
    
    public final boolean isSuccess() {
        Integer code = getCode();
        // Only code 2000 counts as success, and a null code counts as failure.
        return code != null && code.intValue() == 2000;
    }

    @Override
    public String toString() {
        return "ApiResponse(data=" + getResult() + ", errorCode=" + getCode() + ", errorMsg=" + getMessage() + ", error=" + getError() + ')';
    }

    public ApiResponse(T t, Integer code, String str, Throwable error) {
        this.result = t;
        this.code = code;
        this.message = str;
        this.error = error;
    }

    // Bit i of mask selects the default (null) for the i-th argument.
    public ApiResponse(Object obj, Integer num, String str, Throwable th, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Mask 15 (binary 1111) nulls all four arguments, as the no-argument constructor uses it;
        // mask 6 would null only code and message.
        this((T) ((i & 1) != 0 ? null : obj), (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : str, (i & 8) != 0 ? null : th);
    }

    public ApiResponse() {
        this(null, null, null, null, 15, null);
    }

    public Integer getCode() {
        return this.code;
    }

    public Throwable getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }

    public T getResult() {
        return this.result;
    }
}
