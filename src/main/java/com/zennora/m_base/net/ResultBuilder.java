package com.zennora.m_base.net;

import bc.a_2;
import bc.l_2;
import bc.p_2;

import v6.lp;

/**
 * Holds the outcome callbacks; defaults do nothing or show a toast, and setters reject null.
 */
public final class ResultBuilder<T> {
    private l_2<? super T, qb.l_2> onSuccess = ResultBuilder$onSuccess$1.INSTANCE;
    private a_2<qb.l_2> onDataEmpty = ResultBuilder$onDataEmpty$1.INSTANCE;
    private p_2<? super Integer, ? super String, qb.l_2> onFailed = ResultBuilder$onFailed$1.INSTANCE;
    private l_2<? super Throwable, qb.l_2> onError = ResultBuilder$onError$1.INSTANCE;
    private a_2<qb.l_2> onComplete = ResultBuilder$onComplete$1.INSTANCE;

    public final a_2<qb.l_2> getOnComplete() {
        return this.onComplete;
    }

    public final a_2<qb.l_2> getOnDataEmpty() {
        return this.onDataEmpty;
    }

    public final l_2<Throwable, qb.l_2> getOnError() {
        return (l_2<Throwable, qb.l_2>) this.onError;
    }

    public final p_2<Integer, String, qb.l_2> getOnFailed() {
        return (p_2<Integer, String, qb.l_2>) this.onFailed;
    }

    public final l_2<T, qb.l_2> getOnSuccess() {
        return (l_2<T, qb.l_2>) this.onSuccess;
    }

    public final void setOnComplete(a_2<qb.l_2> onComplete) {
        lp.k(onComplete, "<set-?>");
        this.onComplete = onComplete;
    }

    public final void setOnDataEmpty(a_2<qb.l_2> onDataEmpty) {
        lp.k(onDataEmpty, "<set-?>");
        this.onDataEmpty = onDataEmpty;
    }

    public final void setOnError(l_2<? super Throwable, qb.l_2> onError) {
        lp.k(onError, "<set-?>");
        this.onError = onError;
    }

    public final void setOnFailed(p_2<? super Integer, ? super String, qb.l_2> onFailed) {
        lp.k(onFailed, "<set-?>");
        this.onFailed = onFailed;
    }

    public final void setOnSuccess(l_2<? super T, qb.l_2> onSuccess) {
        lp.k(onSuccess, "<set-?>");
        this.onSuccess = onSuccess;
    }
}
