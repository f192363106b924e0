package app.vpn.api

import com.zennora.m_base.net.BaseRetrofitClient
import okhttp3.OkHttpClient

/**
 * The app's API client. [baseUrl] is the one setting of the server address (must end in "/"); it points at this
 * machine by default (the stand-in server, stubs/server) and is read only here.
 */
object ApiHolder : BaseRetrofitClient() {
    @JvmStatic
    var baseUrl = "http://127.0.0.1:8765/"

    private var service: Pair<String, VpnApi>? = null

    /** The service for the current [baseUrl], built again when the setting changes. */
    val vpnApi: VpnApi
        @Synchronized get() = service?.takeIf { it.first == baseUrl }?.second
            ?: getService(VpnApi::class.java, baseUrl).also { service = baseUrl to it }

    override fun handleBuilder(builder: OkHttpClient.Builder) {}
}
