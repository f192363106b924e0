/*
 * ApiResponse whose four fields are all null (mask 15); parseData sends it to onDataEmpty.
 */
package com.zennora.m_base.net;

public final class ApiEmptyResponse<T> extends ApiResponse<T> {
    public ApiEmptyResponse() {
        super(null, null, null, null, 15, null);
    }
}
