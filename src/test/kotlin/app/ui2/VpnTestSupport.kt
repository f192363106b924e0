package app.ui2

import ApiServer
import android.content.ComponentName
import app.util.LinkUtils
import app.vpn.api.ApiHolder
import com.zennora.wifispeed.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVpnService
import org.strongswan.android.logic.VpnStateService
import java.time.Duration

/** The stand-in server up and the app's bindService answered by the stand-in engine. */
class VpnTestSupport {
    /**
     * Port 0 picks a free port; baseUrl is read back from the server.
     */
    val server: ApiServer = ApiServer.start(0)
    val engine: VpnStateService = Robolectric.setupService(VpnStateService::class.java)

    init {
        ApiHolder.baseUrl = server.baseUrl()
        // Clears the click debounce left by earlier tests so the first click counts.
        LinkUtils.lastClickTime = 0
        // A null prepare result means VPN permission is already granted, so no consent screen
        // starts.
        ShadowVpnService.setPrepareResult(null)
        val app = RuntimeEnvironment.getApplication()
        // The app's bindService for the engine gets this service's binder directly.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VpnStateService::class.java), engine.onBind(null))
    }

    fun stop() {
        // failWith is static and would leak into later tests.
        VpnStateService.failWith = null
        server.stop()
    }
}

/** Runs the main looper, 100 ms of its clock per step, until [done] (HTTP answers arrive in real time). */
fun waitFor(done: () -> Boolean) = waitUntil(step = Duration.ofMillis(100), done = done)
