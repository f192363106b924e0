/*
 * Runs VpnModel and its repository against a local ApiServer, blocking on each suspend call.
 * Answers come back as ApiSuccessResponse, as ApiFailedResponse carrying the server's message, or
 * as ApiErrorResponse once the server is stopped. uploadErrorLog is checked by reading the
 * server's error log file.
 */
package app.vpn.model

import ApiServer
import app.base.BaseTestApp
import app.vpn.api.ApiHolder
import com.zennora.m_base.net.ApiErrorResponse
import com.zennora.m_base.net.ApiFailedResponse
import com.zennora.m_base.net.ApiSuccessResponse
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnServerInfo
import java.nio.file.Files

/** VpnModel against the stand-in server (stubs/server) on a free port. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class VpnModelTest {
    /**
     * Port 0 lets the system pick a free port; baseUrl then carries the port it picked.
     */
    private val server = ApiServer.start(0)
    private val model = VpnModel()

    /**
     * Points ApiHolder at this test's server before each test body runs.
     */
    @Before fun pointAtServer() { ApiHolder.baseUrl = server.baseUrl() }

    @After fun stop() = server.stop()

    @Test fun quickInfoForDefaultAndGivenId() = runBlocking {
        // Id 0 with false gives the default server, whose b01 is "1".
        val auto = model.repository.getQuickVip(false, 0) as ApiSuccessResponse<VpnInfo>
        assertEquals("1", auto.response.b01)
        val japan = (model.repository.getQuickVip(false, 3) as ApiSuccessResponse<VpnInfo>).response
        assertEquals("3" to "Japan", japan.b01 to japan.b03)
        // The assertion's failure message is the flag URL itself.
        assertTrue(japan.flag, japan.flag.endsWith("/flags/jp.png"))
    }

    @Test fun serverList() = runBlocking {
        val list = (model.getVpnServerList() as ApiSuccessResponse<List<VpnServerInfo>>).response
        assertEquals(listOf(1, 2, 3, 4, 5), list.map { it.b01 })
        // The third server in the list, id 3, is expected to have type 1.
        assertEquals(1, list[2].type)
    }

    @Test fun errorLogReachesServer() = runBlocking {
        model.uploadErrorLog(7, "AUTH_FAILED", "auth failed", "Japan")
        val log = Files.readString(server.errorLog())
        // The uploaded entry must carry the app's package name alongside the error code.
        assertTrue(log, log.contains("\"errCode\":\"AUTH_FAILED\"") && log.contains("\"pkgName\":\"com.easywifi.vpn\""))
    }

    /**
     * Id 99 is not on the server, so the answer is a failure that carries the server's own message
     * instead of an exception.
     */
    @Test fun unknownIdFailsWithServerMessage() = runBlocking {
        val answer = model.repository.getQuickVip(false, 99)
        assertTrue(answer is ApiFailedResponse)
        assertEquals("server 99 not found", answer.message)
    }

    /**
     * Stopping the server first makes the connection fail, which comes back as ApiErrorResponse
     * rather than being thrown.
     */
    @Test fun stoppedServerGivesError() = runBlocking {
        server.stop()
        assertTrue(model.getVpnServerList() is ApiErrorResponse)
    }
}
