package app.vpn.model

import app.vpn.api.ApiHolder
import com.zennora.m_base.net.ApiErrorResponse
import com.zennora.m_base.net.ApiResponse
import com.zennora.m_base.net.HttpErrorKt
import com.zennora.m_base.net.toOutcome

/** The repository behind the view models: runs API calls and sorts the answers into the ApiResponse outcomes. */
class HttpRequest {
    /**
     * The getter reads ApiHolder.vpnApi on every call, so a changed baseUrl takes effect on the
     * next request.
     */
    val api get() = ApiHolder.vpnApi

    suspend fun getQuickVip(isVip: Boolean, id: Int) = executeHttp { autoConnect(isVip, this, id) }

    /** The answer's outcome ([toOutcome]): success, empty, failed (its message handled), or error for a thrown call. */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<T>): ApiResponse<T> = try {
        // Failed answers are first reported through handlingApiExceptions, and are still returned
        // as their outcome.
        block().also { if (!it.isSuccess) HttpErrorKt.handlingApiExceptions(it.code, it.message) }.toOutcome()
    } catch (e: Exception) {
        HttpErrorKt.handlingExceptions(e)
        ApiErrorResponse(e)
    }
}
