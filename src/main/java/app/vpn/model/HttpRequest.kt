package app.vpn.model

import app.vpn.api.ApiHolder
import com.zennora.m_base.net.ApiEmptyResponse
import com.zennora.m_base.net.ApiErrorResponse
import com.zennora.m_base.net.ApiFailedResponse
import com.zennora.m_base.net.ApiResponse
import com.zennora.m_base.net.ApiSuccessResponse
import com.zennora.m_base.net.HttpErrorKt

/** The repository behind the view models: runs API calls and sorts the answers into the ApiResponse outcomes. */
class HttpRequest {
    val api get() = ApiHolder.vpnApi

    suspend fun getQuickVip(isVip: Boolean, id: Int) = executeHttp { autoConnect(isVip, this, id) }

    /** Code 2000 with data → success, 2000 without data → empty, another code → failed, a thrown call → error. */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> = try {
        val response = block()
        val result = response.result
        when {
            !response.isSuccess -> {
                HttpErrorKt.handlingApiExceptions(response.code, response.message)
                ApiFailedResponse(response.code, response.message)
            }
            result == null || result is List<*> && result.isEmpty() -> ApiEmptyResponse()
            else -> ApiSuccessResponse(result)
        }
    } catch (e: Exception) {
        HttpErrorKt.handlingExceptions(e)
        ApiErrorResponse(e)
    }
}
