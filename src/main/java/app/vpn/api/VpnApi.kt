package app.vpn.api

import com.zennora.ad_model.bean.AdConfig
import com.zennora.m_base.net.ApiResponse
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's API (paths chosen here: none survived in the code; the stand-in server in stubs/server serves them). */
interface VpnApi {
    /** Connect record of server [id] (0 = the server's default pick). */
    @GET("api/vpn/quick")
    suspend fun getVpnListPage(@Query("id") id: Int): ApiResponse<VpnInfo>

    @GET("api/vpn/quick?cache=1")
    suspend fun getCachedVpnList(@Query("id") id: Int): ApiResponse<VpnInfo>

    @GET("api/vpn/list")
    suspend fun getVpnList(): ApiResponse<List<VpnServerInfo>>

    @POST("api/vpn/error-log")
    suspend fun postErrorLog(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    @GET("api/ad/config")
    suspend fun getAdConfig(): ApiResponse<AdConfig>
}
