package com.zennora.m_base.net

/** Code 2000 with data: the data. */
class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(response, null, null, null)

/** A code other than 2000, with the server's message. */
class ApiFailedResponse<T>(code: Int?, message: String?) : ApiResponse<T>(null, code, message, null)

/** The request threw. */
class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(null, null, null, throwable)
