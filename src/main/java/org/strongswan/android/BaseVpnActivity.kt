/*
 * Base activity for VPN screens. It binds to VpnStateService, reacts to its state changes, and
 * uses countdown timers both to delay a connect and to abort one that stalls. initView must run
 * first, because it creates the listener and the ServiceConnection; the binding it makes is
 * released in onDestroy. Server info comes from the view model's repository and is passed to
 * callback objects. Subclasses decide how to react to state changes and server errors, and how to
 * begin a connect.
 */
package org.strongswan.android

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.util.PreferenceHelper
import app.base.BaseActivity
import app.base.App
import com.easywifi.vpn.R
import com.zennora.m_base.net.launchAndCollect
import com.zennora.m_base.net.launchWithNoData
import java.util.concurrent.TimeUnit
import org.strongswan.android.logic.VpnStateService
import app.vpn.model.VpnModel as VpnViewModel

abstract class BaseVpnActivity<T : androidx.viewbinding.ViewBinding> : BaseActivity<T>() {
    var mStateService: VpnStateService? = null
    lateinit var vpnStateChangeListener: VpnStateService.VpnStateListener
    val vpnModel by viewModels<VpnViewModel>()
    lateinit var vpnConnectService: ServiceConnection
    var startLinkTime = 0L
    var currentConnecting = false
    /**
     * Pending delayed connect. needToConnect cancels it before starting a new one, so only the
     * latest request reaches the service.
     */
    var connectToVpn: Interval? = null
    private var linkTimer: Interval? = null
    var timeOut = false
    var cancelLinkOrDis = false
    var currentServerName = ""

    /**
     * 需要连接
     */
    fun needToConnect(delaySeconds: Long, profile: Bundle?) {
        connectToVpn?.cancel()
        Interval(0, TimeUnit.SECONDS, delaySeconds).apply {
            life(this@BaseVpnActivity, Lifecycle.Event.ON_DESTROY)

            subscribe {
            }
            // The connect is issued from finish rather than subscribe, so it runs once when the
            // countdown ends. If the service is unbound at that moment, nothing is sent.
            finish {
                mStateService?.connect(profile, true)
            }
            this@BaseVpnActivity.connectToVpn = this
        }.start()
    }

    /**
     * The vipId default is read from the stored "vpnId" at each call. With needConnect, the start
     * time is stamped and startConnect runs before the request is launched.
     */
    fun getVpnInfo(vipId: Int = PreferenceHelper.instance.getInt2("vpnId", 0), needConnect: Boolean = true) {
        if (needConnect) {
            startLinkTime = System.currentTimeMillis()
            startConnect()
        }

        launchAndCollect({
            val isVip = PreferenceHelper.instance.getBoolean2("isVip")
            vpnModel.repository.getQuickVip(isVip, vipId)
        }, {
            onSuccess = VpnInfoSuccessCallback(this@BaseVpnActivity, needConnect)
            onFailed = VpnInfoFailedCallback(this@BaseVpnActivity)
        })

    }

    abstract fun startConnect()

    abstract fun vpnStateChange(showToast: Boolean)

    abstract fun serverError()
    abstract fun updateServerInfo()
    override fun initView() {

        // Live state changes pass showToast true. The sync right after binding and the one in
        // onRestart pass false.
        vpnStateChangeListener = VpnStateService.VpnStateListener { vpnStateChange(true) }
        vpnConnectService = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                val binder = service as VpnStateService.LocalBinder
                mStateService = binder.getService()
                mStateService?.registerListener(vpnStateChangeListener)
                // If getService returned null, stop here; the registerListener call above did
                // nothing.
                mStateService ?: return
                vpnStateChange(false)
                // When the service is not connected and the stored id is 0, server info is fetched
                // without starting a connect.
                if (mStateService?.state != VpnStateService.State.CONNECTED && PreferenceHelper.instance.getInt2("vpnId", 0) == 0) {
                    getVpnInfo(needConnect = false)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                mStateService = null
            }
        }
        bindService(Intent(this, VpnStateService::class.java), vpnConnectService, Context.BIND_AUTO_CREATE)
    }

    fun linkTimeOut() {
        linkTimer?.cancel()
        // The timeout is 1000 × 15 = 15000 ms.
        Interval(0, TimeUnit.MILLISECONDS, 1000L * 15).apply {
            life(this@BaseVpnActivity, Lifecycle.Event.ON_DESTROY)
            subscribe {
            }
            finish {
                // Act only if the link is still CONNECTING with no error. A connect that has
                // already succeeded or failed is left alone.
                if (mStateService?.state == VpnStateService.State.CONNECTING && mStateService?.errorState == VpnStateService.ErrorState.NO_ERROR) {
                    Toast.makeText(App.provider.app, getString(R.string.time_out), Toast.LENGTH_SHORT).show()
                    // If cancelLinkOrDis is set, only the toast shows. Otherwise the timeout is
                    // flagged, the link is dropped, and an error is logged with 15 seconds.
                    if (!cancelLinkOrDis) {
                        timeOut = true

                        mStateService?.disconnect()
                        errorMessage(15, getString(R.string.time_out_link), getString(R.string.time_out_link), currentServerName)
                    }
                }
            }
            this@BaseVpnActivity.linkTimer = this
        }.start()
    }

    override fun onDestroy() {
        // The binding made in initView is released whether or not the service is connected now.
        unbindService(vpnConnectService)
        super.onDestroy()
    }

    override fun onRestart() {
        super.onRestart()

        if (mStateService != null) {
            mStateService?.state?.let {
                vpnStateChange(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        updateServerInfo()
    }

    override fun onStart() {
        super.onStart()
        // This pairs with onStop, so the listener is registered only while the activity is
        // started.
        mStateService?.registerListener(vpnStateChangeListener)
    }

    override fun onStop() {
        mStateService?.unregisterListener(vpnStateChangeListener)
        super.onStop()
    }

    fun errorMessage(timeoutSeconds: Long, errCode: String, errMsg: String, serverName: String) {
        launchWithNoData {
            vpnModel.uploadErrorLog(timeoutSeconds, errCode, errMsg, serverName)
            // The reset runs inside the launched block, after uploadErrorLog returns.
            startLinkTime = 0
        }
    }
}
