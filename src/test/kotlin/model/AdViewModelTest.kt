/*
 * Fetches the ad configuration from an ApiServer started in the test through AdViewModel. It feeds
 * the answer to AdConfigHandler and expects adSetting3 to move from 0 to 1.
 */
package model

import ApiServer
import ads.config.AdManager
import app.base.BaseTestApp
import app.vpn.api.ApiHolder
import com.zennora.ad_model.bean.AdConfig
import com.zennora.m_base.net.ApiSuccessResponse
import com.zennora.wifispeed.AdConfigHandler
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class AdViewModelTest {
    @Test fun fetchedAdConfigSetsTheLevels() = runBlocking {
        val server = ApiServer.start(0)
        ApiHolder.baseUrl = server.baseUrl()
        // Preset to 0, so a value of 1 afterwards can only come from the handler.
        AdManager.adSetting3 = 0
        try {
            // The cast fails the test when the fetch yields anything other than a success
            // response.
            val answer = AdViewModel().fetchAdConfig() as ApiSuccessResponse<AdConfig>
            AdConfigHandler.instance.invoke(answer.response)
            assertEquals(1, AdManager.adSetting3)
        } finally {
            // AdManager keeps this value for the whole JVM, so it is set back to 1 and the server
            // is stopped even on failure.
            AdManager.adSetting3 = 1
            server.stop()
        }
    }
}
