/*
 * Callbacks for the quick server-info request. On success, a non-null info becomes the shared VPN
 * profile; its name, flag and id are stored in preferences and the header is refreshed. If a
 * connect was requested and not cancelled, the connect is then scheduled and the link timeout
 * started. On failure, the error is reported with the current server name, and serverError lets
 * the screen recover.
 */
package org.strongswan.android

import android.os.Bundle
import app.util.PreferenceHelper
import org.strongswan.android.bean.VpnInfo
import org.strongswan.android.bean.VpnUtils

/** Quick server info arrived: store it, refresh the header and, when asked, connect after the popup's 3 s. */
class VpnInfoSuccessCallback(private val activity: BaseVpnActivity<*>, private val needConnect: Boolean) : (VpnInfo?) -> Unit {
    override fun invoke(info: VpnInfo?) {
        if (info == null) return
        activity.currentServerName = info.b03
        val profile = info.toVpnProfile()
        VpnUtils.INSTANCE.vpnProfile = profile
        val extras = Bundle()
        extras.putSerializable("profile", profile)
        extras.putInt("b01", info.b01.toInt())
        PreferenceHelper.instance.putString("serverName", info.b02)
        PreferenceHelper.instance.putString("serverImage", info.flag)
        PreferenceHelper.instance.putString("currentVpnId", info.b01)
        activity.updateServerInfo()
        if (needConnect && !activity.cancelLinkOrDis) {
            val elapsed = (System.currentTimeMillis() - activity.startLinkTime) / 1000
            // Waits out what is left of 3 seconds since startLinkTime, counted in whole seconds. 0
            // s elapsed gives 3, 1 s gives 2, and 3 s or more gives 1.
            activity.needToConnect(if (elapsed < 3) 3 - elapsed else 1, extras)
            activity.linkTimeOut()
        }
    }
}

/** Quick server info failed: report it and let the screen recover. */
class VpnInfoFailedCallback(private val activity: BaseVpnActivity<*>) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        activity.errorMessage(-1, "$code", "$message", activity.currentServerName)
        activity.serverError()
    }
}
