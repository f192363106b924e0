package model

import app.vpn.model.HttpRequest
import com.zennora.ad_model.bean.AdConfig
import com.zennora.m_base.net.ApiResponse
import com.zennora.m_base.net.BaseViewModel

/** Fetches the ad config (ad levels) from the app's API; the screens hand it to AdManager.applyConfig. */
class AdViewModel : BaseViewModel() {
    /**
     * Suspends until the request finishes, so it must be called from a coroutine.
     */
    suspend fun fetchAdConfig(): ApiResponse<AdConfig> = HttpRequest().run { executeHttp { api.getAdConfig() } }
}
