package com.zennora.m_base.net

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Runs [requestBlock] in the screen's lifecycle scope and hands its outcome ([toOutcome]; a throw is the error
 * outcome) to [parseData].
 */
fun <T> IUiView.launchAndCollect(requestBlock: suspend () -> ApiResponse<T>, listenerBuilder: ResultBuilder<T>.() -> Unit) {
    lifecycleScope.launch {
        val response = try {
            requestBlock()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ApiErrorResponse(e)
        }
        ResultBuilderKt.parseData(response.toOutcome(), listenerBuilder)
    }
}

/** Runs [block] in the screen's lifecycle scope; a failure is only logged. */
fun IUiView.launchWithNoData(block: suspend () -> Unit) {
    lifecycleScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

/** An answer sorted into its outcome: a code other than 2000 is failed, 2000 without data (or with an empty list) empty, else success. */
fun <T> ApiResponse<T>.toOutcome(): ApiResponse<T> = when {
    // Answers that are already sorted pass through unchanged, so sorting again (executeHttp, then
    // launchAndCollect) does no harm.
    this is ApiSuccessResponse || this is ApiEmptyResponse || this is ApiFailedResponse || this is ApiErrorResponse -> this
    !isSuccess -> ApiFailedResponse(code, message)
    // For example, code 2000 with data [] or null gives the empty outcome.
    result.let { it == null || it is List<*> && it.isEmpty() } -> ApiEmptyResponse()
    else -> ApiSuccessResponse(result)
}
