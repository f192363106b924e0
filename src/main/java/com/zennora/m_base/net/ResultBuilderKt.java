/*
 * Sends an ApiResponse to callbacks. parseData creates a ResultBuilder, lets the caller's
 * listenerBuilder replace its defaults, then calls the one callback that matches the response's
 * runtime type and finally onComplete.
 */
package com.zennora.m_base.net;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBuilderKt {
    public static final <T> void parseData(ApiResponse<T> apiResponse, Function1<? super ResultBuilder<T>, kotlin.Unit> listenerBuilder) {
        Intrinsics.checkNotNullParameter(apiResponse, "<this>");
        Intrinsics.checkNotNullParameter(listenerBuilder, "listenerBuilder");
        ResultBuilder resultBuilder = new ResultBuilder();
        ((Function1) listenerBuilder).invoke(resultBuilder);
        // Checked in this order; a plain ApiResponse that matches none of the four types fires no
        // outcome callback, only onComplete.
        if (apiResponse instanceof ApiSuccessResponse) {
            resultBuilder.getOnSuccess().invoke(((ApiSuccessResponse) apiResponse).getResponse());
        } else if (apiResponse instanceof ApiEmptyResponse) {
            resultBuilder.getOnDataEmpty().invoke();
        } else if (apiResponse instanceof ApiFailedResponse) {
            resultBuilder.getOnFailed().invoke(apiResponse.getCode(), apiResponse.getMessage());
        } else if (apiResponse instanceof ApiErrorResponse) {
            resultBuilder.getOnError().invoke(((ApiErrorResponse) apiResponse).getThrowable());
        }
        // onComplete runs after every outcome, unless the outcome callback throws first.
        resultBuilder.getOnComplete().invoke();
    }
}
