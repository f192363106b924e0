/*
 * Offers suspend calls that fetch the VPN server list, get the quick-connect result and report
 * connection errors. All of them go through one HttpRequest that is created lazily on first use.
 * The error report collects device, build and location data into a flat map and posts it through
 * executeHttp. Any failure during the upload is swallowed, so callers never see it.
 */
package app.vpn.model

import android.os.Build
import app.base.App
import app.util.DeviceIdUtils
import app.util.PreferenceHelper
import app.vpn.api.ApiHolder
import com.zennora.m_base.net.BaseViewModel
import com.google.gson.Gson
import org.strongswan.android.bean.IpInfo

class VpnModel : BaseViewModel() {

	val repositoryLazy = lazy { HttpRequest() }
	private val apiServiceLazy = lazy { ApiHolder.vpnApi }

	val repository: HttpRequest by repositoryLazy

	suspend fun getVpnServerList() = repository.executeHttp { getVpnList(repository) }
	suspend fun getAutoConnect(isVip: Boolean, vipId: Int) = repository.getQuickVip(isVip, vipId)

	suspend fun uploadErrorLog(duration: Long, errCode: String?, errMsg: String?, serverName: String?) {
		var ipAddress = ""
		var country = ""
		var city = ""
		var region = ""

		// The location fields stay empty strings unless stored ipInfo JSON exists. The JSON is
		// parsed before the try, so an exception from fromJson is not caught below.
		val ipInfo = PreferenceHelper.instance.getString("ipInfo", "")
		if (ipInfo.isNotEmpty()) {
			val info = Gson().fromJson(ipInfo, IpInfo::class.java)
			ipAddress = info.query
			country = info.country
			city = info.city
			region = info.regionName
		}

		// This covers both computeDeviceId and the post, so an exception from either is dropped.
		try {
			repository.apply {
				val params = mapOf(
					"pkgName" to "com.easywifi.vpn",
					"pkgVersion" to "1.0.1",
					"linkCost" to duration,
					"deviceId" to DeviceIdUtils.computeDeviceId(App.provider.context),
					"errCode" to errCode,
					"errMsg" to errMsg,
					"serverName" to serverName,
					"os" to Build.MODEL,
					"ipAddress" to ipAddress,
					"country" to country,
					"region" to region,
					"city" to city,
				)
				executeHttp {
					api.postErrorLog(params)
				}
			}
		} catch (e: Exception) {
			// a failed upload is silently ignored
		}

	}

}
