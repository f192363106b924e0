/*
 * Mutable set of five callbacks that parseData fires for one ApiResponse: success, empty data,
 * failure with code and message, thrown error, and completion. Each starts as a shared default,
 * and only the onFailed and onError defaults do anything (a toast). Callers replace them inside
 * the listenerBuilder passed to parseData, through setters that reject null.
 */
package com.zennora.m_base.net;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBuilder<T> {
    /**
     * Receives the payload of an ApiSuccessResponse.
     */
    private Function1<? super T, kotlin.Unit> onSuccess = ResultBuilder$onSuccess$1.INSTANCE;
    private Function0<kotlin.Unit> onDataEmpty = ResultBuilder$onDataEmpty$1.INSTANCE;
    /**
     * Receives the code and message of an ApiFailedResponse.
     */
    private Function2<? super Integer, ? super String, kotlin.Unit> onFailed = ResultBuilder$onFailed$1.INSTANCE;
    /**
     * Receives the throwable of an ApiErrorResponse.
     */
    private Function1<? super Throwable, kotlin.Unit> onError = ResultBuilder$onError$1.INSTANCE;
    private Function0<kotlin.Unit> onComplete = ResultBuilder$onComplete$1.INSTANCE;

    public final Function0<kotlin.Unit> getOnComplete() {
        return this.onComplete;
    }

    public final Function0<kotlin.Unit> getOnDataEmpty() {
        return this.onDataEmpty;
    }

    /**
     * Unchecked cast from the stored wildcard type to an exact one; it holds because a function
     * that accepts a supertype of Throwable also accepts a Throwable.
     */
    public final Function1<Throwable, kotlin.Unit> getOnError() {
        return (Function1<Throwable, kotlin.Unit>) this.onError;
    }

    public final Function2<Integer, String, kotlin.Unit> getOnFailed() {
        return (Function2<Integer, String, kotlin.Unit>) this.onFailed;
    }

    /**
     * Same narrowing as the other getters; T is the type the ResultBuilder was created with.
     */
    public final Function1<T, kotlin.Unit> getOnSuccess() {
        return (Function1<T, kotlin.Unit>) this.onSuccess;
    }

    public final void setOnComplete(Function0<kotlin.Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "<set-?>");
        this.onComplete = onComplete;
    }

    public final void setOnDataEmpty(Function0<kotlin.Unit> onDataEmpty) {
        Intrinsics.checkNotNullParameter(onDataEmpty, "<set-?>");
        this.onDataEmpty = onDataEmpty;
    }

    public final void setOnError(Function1<? super Throwable, kotlin.Unit> onError) {
        Intrinsics.checkNotNullParameter(onError, "<set-?>");
        this.onError = onError;
    }

    public final void setOnFailed(Function2<? super Integer, ? super String, kotlin.Unit> onFailed) {
        Intrinsics.checkNotNullParameter(onFailed, "<set-?>");
        this.onFailed = onFailed;
    }

    public final void setOnSuccess(Function1<? super T, kotlin.Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(onSuccess, "<set-?>");
        this.onSuccess = onSuccess;
    }
}
