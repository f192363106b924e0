package com.zennora.m_base.net;

import bc.l_2;

import v6.lp;

public final class ResultBuilderKt {
    /**
     * The caller sets callbacks first; then exactly one outcome callback runs, chosen by subclass.
     */
    public static final <T> void parseData(ApiResponse<T> apiResponse, l_2<? super ResultBuilder<T>, qb.l_2> listenerBuilder) {
        lp.k(apiResponse, "<this>");
        lp.k(listenerBuilder, "listenerBuilder");
        ResultBuilder resultBuilder = new ResultBuilder();
        ((l_2) listenerBuilder).invoke(resultBuilder);
        if (apiResponse instanceof ApiSuccessResponse) {
            resultBuilder.getOnSuccess().invoke(((ApiSuccessResponse) apiResponse).getResponse());
        } else if (apiResponse instanceof ApiEmptyResponse) {
            resultBuilder.getOnDataEmpty().invoke();
        } else if (apiResponse instanceof ApiFailedResponse) {
            resultBuilder.getOnFailed().invoke(apiResponse.getCode(), apiResponse.getMessage());
        } else if (apiResponse instanceof ApiErrorResponse) {
            resultBuilder.getOnError().invoke(((ApiErrorResponse) apiResponse).getThrowable());
        }
        // Completion runs after every outcome, including none.
        resultBuilder.getOnComplete().invoke();
    }
}
