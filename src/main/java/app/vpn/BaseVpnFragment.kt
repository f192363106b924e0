/*
 * Base fragment that binds to VpnStateService, passes its state changes to subclasses and asks the
 * view model for auto-connect data. initView must run first, because it creates the state listener
 * and the ServiceConnection that onStart, onStop and onDestroy use. Once the service is bound, the
 * fragment updates its state, and if the VPN is not CONNECTED it calls getVpnInfo, whose result
 * goes to ResultBuilderConfigurer. Subclasses supply updateState, refreshUi, showConnecting and
 * changeServer.
 */
package app.vpn

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.util.PreferenceHelper
import app.vpn.model.VpnModel
import com.zennora.m_base.net.ResultBuilder
import com.zennora.m_base.net.launchAndCollect
import org.strongswan.android.bean.VpnInfo
import com.zennora.m_base.net.launchWithNoData
import org.strongswan.android.Interval
import org.strongswan.android.VpnProfile
import org.strongswan.android.logic.VpnStateService

@Suppress("SameParameterValue")
abstract class BaseVpnFragment<T: ViewBinding> : BaseFragment<T>() {
    /**
     * Reads getBinding on every access instead of keeping its own copy.
     */
    val mBinding: T get() = getBinding()
    var showAdsFlag = false
    var adShown = false
    @JvmField var connectTimer: Interval? = null

    val viewModel by viewModels<VpnModel>()

    lateinit var vpnConnectService: ServiceConnection

    var vpnProfile: VpnProfile? = null
    @JvmField
    var vpnStateService: VpnStateService? = null
    lateinit var vpnStateListener: VpnStateService.VpnStateListener
    var vpnStarted = false
    /**
     * Set to the current time when a forced fetch starts, and reset to 0 after an error log
     * upload.
     */
    @JvmField
    var lastConnectTime = 0L
    @JvmField
    var forceRefresh = false
    @JvmField
    var pendingError: String = ""

    open fun initListener() {}

    override fun lazyLoad() {}

    /**
     * fromUser becomes getVpnInfo's forceRefresh, so a start by the user also records
     * lastConnectTime and shows the connecting state.
     */
    fun startVpn(fromUser: Boolean) {
        forceRefresh = false
        getVpnInfo(this, fromUser)
    }

    override fun initView() {
        initListener()
        // The listener must exist before binding, because onServiceConnected registers it.
        vpnStateListener = VpnStateRelay(this)
        vpnConnectService = object: ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                vpnStateService = (binder as VpnStateService.LocalBinder).service
                vpnStateService?.registerListener(vpnStateListener)
                if (vpnStateService == null) return
                updateState(false)
                // Any state other than CONNECTED, such as disconnected or connecting, starts a
                // fetch that is not forced.
                if (vpnStateService?.state != VpnStateService.State.CONNECTED) {
                    getVpnInfo(this@BaseVpnFragment)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                vpnStateService = null
            }
        }
        try {
            // Bind failures are swallowed; vpnStateService then stays null, so state calls become
            // no-ops, and onDestroy's unbind fails quietly.
            requireActivity().bindService(Intent(requireContext(), VpnStateService::class.java), vpnConnectService, Context.BIND_AUTO_CREATE)
        } catch (_: Exception) { }
    }

    override fun onDestroy() {
        // unbind services
        try {
            requireActivity().unbindService(vpnConnectService)
        } catch (_: Exception) { }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // update state
        if (vpnStateService != null && vpnStateService?.state != null) {
            updateState(false)
        }
        refreshUi()
    }

    /**
     * Every call in this class passes false.
     */
    abstract fun updateState(isLeaveQueue: Boolean)

    abstract fun refreshUi()

    override fun onStart() {
        super.onStart()
        vpnStateService?.registerListener(vpnStateListener)
    }

    override fun onStop() {
        vpnStateService?.unregisterListener(vpnStateListener)
        super.onStop()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        fun getVpnInfo(fragment: BaseVpnFragment<*>, forceRefresh: Boolean = false) {
            // If no vpnId is stored, DEFAULT_VALUE 0 is sent as the id.
            val vipId: Int = PreferenceHelper.instance.getInt2("vpnId", DEFAULT_VALUE)
            // A forced fetch marks the time and shows the connecting UI before the request starts,
            // not after it returns.
            if (forceRefresh) {
                fragment.lastConnectTime = System.currentTimeMillis()
                fragment.showConnecting()
            }
            // The cast works only if ResultBuilderConfigurer is a function on
            // ResultBuilder<VpnInfo>; it receives the fragment and the forceRefresh flag so it can
            // handle the result.
            fragment.launchAndCollect({
                fragment.viewModel.getAutoConnect(PreferenceHelper.instance.getBoolean2("isVip"), vipId)
            }, ResultBuilderConfigurer(fragment as BaseVpnFragment<ViewBinding>, forceRefresh) as ResultBuilder<VpnInfo>.() -> Unit)
        }
    }

    fun errorMessage(type: Long, errCode: String, errMsg: String, serverName: String) {
        // lastConnectTime is cleared only after uploadErrorLog returns inside the launched block.
        launchWithNoData {
            viewModel.uploadErrorLog(type, errCode, errMsg, serverName)
            lastConnectTime = 0
        }
    }

    abstract fun showConnecting()

    abstract fun changeServer()
}
