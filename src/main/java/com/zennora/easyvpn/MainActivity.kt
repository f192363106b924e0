/*
 * Main VPN screen built on BaseVpnActivity. A tap on the link area either starts a connection or,
 * when already connected, shows the popup and starts a countdown that disconnects. connVpn asks
 * for VPN permission when needed. The base class reports engine state through vpnStateChange,
 * which switches between the idle and connected layouts, shows interstitial ads and opens the
 * success or error screens. The flags linkFromResult, currentConnecting and cancelLinkOrDis are
 * shared by the result callbacks, the popup and the state handler.
 */
package com.zennora.easyvpn

import android.content.Intent
import android.net.VpnService
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import coil.load
import com.lxj.xpopup.core.BasePopupView
import com.zennora.easyvpn.pop.PopLinkDis
import com.zennora.easyvpn.server.DisErrorActivity
import com.zennora.easyvpn.server.ServerActivity
import com.zennora.easyvpn.success.SuccessActivity
import com.zennora.m_base.net.launchAndCollect
import app.util.LinkUtils
import app.util.PreferenceHelper
import org.strongswan.android.BaseVpnActivity
import org.strongswan.android.Interval
import org.strongswan.android.logic.VpnStateService
import ads.config.AdManager
import model.AdViewModel
import databinding.ActivityMainBinding
import serverinfo.ServerViewHelper
import timer.LinkTimeManager
import java.util.concurrent.TimeUnit
import com.easywifi.vpn.R

class MainActivity : BaseVpnActivity<ActivityMainBinding>() {

    /**
     * Every result callback sets this to true. The next showDefault or showSuccess then leaves the
     * popup open once and resets the flag.
     */
    private var linkFromResult = false
    private val adModel: AdViewModel by viewModels()

    /**
     * Opens both ServerActivity and SuccessActivity, so a RESULT_OK from either screen leads to
     * connVpn.
     */
    private var serverResult: ActivityResultLauncher<Intent>? = null
    /**
     * Opens DisErrorActivity. A RESULT_OK from it replays a tap on the link area through
     * onLinkResultClick.
     */
    var disError: ActivityResultLauncher<Intent>? = null
    /**
     * Launches the permission intent returned by VpnService.prepare. Its result goes to
     * onVpnPermissionResult.
     */
    private var linkServer: ActivityResultLauncher<Intent>? = null

    /**
     * Holds the popup currently shown. showPop dismisses it before creating a new one.
     */
    private var popLinkDis: BasePopupView? = null

    /**
     * Holds the pending countdown. showDownTime cancels it before storing a new one, so only one
     * countdown is tracked at a time.
     */
    private var downLinkTime: Interval? = null

    override fun initData() {
        try {
            // The Activity Result API requires launchers to be registered before the activity
            // reaches STARTED.
            val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                linkFromResult = true
                // -1 is Activity.RESULT_OK.
                if (it.resultCode == -1) {
                    connVpn()
                }
            }
            serverResult = launcher
            disError = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onLinkResultClick(this, it)
            }
            linkServer = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onVpnPermissionResult(this, it)
            }

            mBinding.changeLayout.setOnClickListener {
                launcher.launch(Intent(this, ServerActivity::class.java))
            }
            mBinding.linkDisLayout.setOnClickListener {
                // ignore repeated taps within 500 ms
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is updated even when a tap is rejected. So taps at 0, 400 and 800
                // ms reject both later taps, because each comes within 500 ms of the one before.
                val isFastClick = currentTimeMillis - LinkUtils.lastClickTime < 500
                LinkUtils.lastClickTime = currentTimeMillis
                if (isFastClick) {
                    return@setOnClickListener
                }
                // Disconnect path: an ad is shown without a callback, the popup opens in
                // disconnecting mode because currentConnecting is false, and a type-2 countdown of
                // 3 disconnects when it finishes.
                if (mStateService?.state == VpnStateService.State.CONNECTED) {
                    AdManager.showAd("interAd", AdManager.adSetting4, this, null)
                    currentConnecting = false
                    showPop()
                    showDownTime(2, 3)
                } else {
                    connVpn()
                }
            }
            LinkTimeManager.linkTime.observe(this) {
                if (it != null) {
                    val second = it
                    // The value is in seconds. For example, 3725 becomes 01 : 02 : 05: 3725/3600 =
                    // 1, 3725/60 = 62 wraps to 2, and 3725%60 = 5. Hours are not wrapped, so 90000
                    // shows 25.
                    mBinding.linkTime.text = String.format(
                        "%1\$02d : %2\$02d : %3\$02d",
                        (second / 3600).toInt(),
                        if ((second / 60).toInt() >= 60) (second / 60).toInt() % 60 else (second / 60).toInt(),
                        (second % 60).toInt()
                    )
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun initView() {
        super.initView()
        try {
            // The ad config is fetched first, and AdConfigAction handles a successful result.
            launchAndCollect({ adModel.fetchAdConfig() }) {
                setOnSuccess(AdConfigAction.INSTANCE)
            }
            mBinding.nativeView.showNativeAdLocation(
                "ca-app-pub-0000000000000000/0000000000",
                AdManager.adSetting2
            )
            // Registering nativeView as an observer lets it receive this activity's lifecycle
            // events.
            lifecycle.addObserver(mBinding.nativeView)
            // The placeholder and error image are the same resource as the target, so the start
            // image shows whatever happens to the load.
            mBinding.start.load(R.mipmap.start) {
                placeholder(R.mipmap.start)
                error(R.mipmap.start)
            }
            mBinding.menu.setOnClickListener {
                mBinding.drawerLayout.openDrawer(Gravity.START)
            }
            mBinding.policyLayout.setOnClickListener { onPolicyClick(this, it) }
        } catch (e: Exception) {
        }
    }

    /**
     * Idle layout. It mirrors showSuccess, showing and hiding the opposite views.
     */
    fun showDefault() {
        try {
            if (!linkFromResult) {
                popLinkDis?.dismiss()
            }
            linkFromResult = false
            mBinding.start.visibility = View.VISIBLE
            mBinding.disImage.visibility = View.GONE
            mBinding.tvDis.visibility = View.GONE
            mBinding.linkSuccessLayout.visibility = View.GONE
            mBinding.noConnect.visibility = View.VISIBLE
        } catch (e: Exception) {
        }
    }

    override fun onBackPressed() {
        // Back is ignored while a connect is in progress.
        if (!currentConnecting) {
            super.onBackPressed()
        }
    }

    private fun showSuccess() {
        try {
            if (!linkFromResult) {
                popLinkDis?.dismiss()
            }
            linkFromResult = false
            mBinding.tvDis.visibility = View.VISIBLE
            mBinding.disImage.visibility = View.VISIBLE
            mBinding.start.visibility = View.GONE
            mBinding.linkSuccessLayout.visibility = View.VISIBLE
            mBinding.noConnect.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    override fun startConnect() {
        // Marks the connect as in progress before showPop, so the popup opens in connecting mode.
        currentConnecting = true
        showPop()
    }

    /**
     * changed gates the one-shot actions: screens and ads run only when it is true. A repeated
     * report of the same state only refreshes flags and layout.
     */
    public override fun vpnStateChange(changed: Boolean) {
        try {
            // Any error state takes priority over the state branches and always ends on the idle
            // layout.
            if (mStateService?.errorState != VpnStateService.ErrorState.NO_ERROR) {
                if (changed) {
                    disError?.launch(Intent(this, DisErrorActivity::class.java))
                }
                // Elapsed time since startLinkTime, truncated to whole seconds. For example, 12500
                // ms gives 12.
                val linkSeconds = (System.currentTimeMillis() - startLinkTime) / 1000
                mStateService?.let {
                    errorMessage(linkSeconds, it.state.name, it.state.name, PreferenceHelper.getInstance().getString("serverName", ""))
                }
                showDefault()
            } else {
                when (mStateService?.state) {
                    VpnStateService.State.CONNECTING -> {
                        currentConnecting = true
                    }

                    VpnStateService.State.CONNECTED -> {
                        currentConnecting = false
                        if (changed) {
                            try {
                                AdManager.showAd(
                                    "interAd",
                                    AdManager.adSetting3,
                                    this
                                ) {
                                    // The success screen is opened through serverResult, so a
                                    // RESULT_OK from it runs connVpn again.
                                    openSuccessScreen(this)
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                        showSuccess()
                    }

                    VpnStateService.State.DISABLED -> {
                        // The error screen opens only if the user did not cancel through the
                        // popup, or if timeOut is set. For example, after onPopCancel,
                        // cancelLinkOrDis is true, so no error screen appears unless timeOut is
                        // also true.
                        if ((changed && !cancelLinkOrDis) || timeOut) {
                            try {
                                AdManager.showAd(
                                    "interAd",
                                    AdManager.adSetting4,
                                    this
                                ) {
                                    openDisErrorScreen(this)
                                }
                            } catch (e: IllegalStateException) {
                            }
                        }
                        currentConnecting = false
                        showDefault()
                    }

                    VpnStateService.State.DISCONNECTING -> {
                        // Only clears the flag here. The layout changes once DISABLED is reported.
                        currentConnecting = false
                    }

                    else -> {}
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun getViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    private fun connVpn() {
        try {
            // The ad is requested before the permission check, with no callback, so connecting
            // does not wait for it.
            AdManager.showAd("interAd", AdManager.adSetting3, this, null)
            // prepare returns null when permission is already granted. Otherwise it returns a
            // consent intent that must be launched first.
            val prepare = VpnService.prepare(this)
            if (prepare != null) {
                linkServer?.launch(prepare)
            } else {
                getVpnInfo(needConnect = true)
            }
        } catch (e: Exception) {
        }
    }

    // type 1: connecting timed out, type 2: disconnect after the countdown
    private fun showDownTime(type: Int, duration: Long) {
        try {
            // A running countdown is cancelled before the new one replaces it.
            downLinkTime?.cancel()
            val timer = Interval(0, TimeUnit.SECONDS, duration)
            // Ties the timer to the activity's ON_DESTROY event.
            timer.life(this, Lifecycle.Event.ON_DESTROY)
            downLinkTime = timer
            timer.subscribe {
            }
            timer.finish {
                // Callers pass type 1 with 7 seconds after a denied permission, and type 2 with 3
                // seconds on a disconnect tap.
                if (type == 1) {
                    try {
                        AdManager.showAd("interAd", AdManager.adSetting3, this@MainActivity) {
                            showDefault()
                        }
                    } catch (e: Exception) {
                        showDefault()
                    }
                } else if (type == 2) {
                    // Only asks the engine to disconnect. The layout follows once vpnStateChange
                    // reports DISABLED.
                    mStateService?.disconnect()
                }
            }
            downLinkTime?.start()
        } catch (e: Exception) {
        }
    }

    override fun updateServerInfo() {
        ServerViewHelper.showServerInfo(mBinding.ic, mBinding.tvName, mBinding.tvLimited, this)
    }

    override fun serverError() {

    }

    private fun showPop() {
        try {
            // Each new popup starts uncancelled. The DISABLED branch reads this flag.
            cancelLinkOrDis = false
            popLinkDis?.dismiss()
            // The popup's mode comes from currentConnecting at creation time, and its cancel
            // action runs onPopCancel.
            popLinkDis = PopLinkDis(this, currentConnecting) { onPopCancel(this) }.apply {
                popupInfo = com.lxj.xpopup.core.PopupInfo().apply {
                    this.b = java.lang.Boolean.FALSE
                    this.a = java.lang.Boolean.FALSE
                    this.d = 22
                    this.c = java.lang.Boolean.FALSE
                    this.f = 1
                }
            }.show()
        } catch (e: Exception) {
        }
    }

    /**
     * These helpers take the activity explicitly and reach its private launchers, flags and popup.
     */
    companion object {
        @JvmStatic
        fun onMenuClick(activity: MainActivity, view: View) {
            activity.mBinding.drawerLayout.openDrawer(Gravity.START)
        }

        fun openSuccessScreen(activity: MainActivity) {
            activity.serverResult?.launch(Intent(activity, SuccessActivity::class.java))
        }

        fun openDisErrorScreen(activity: MainActivity) {
            activity.disError?.launch(Intent(activity, DisErrorActivity::class.java))
        }

        fun onPolicyClick(activity: MainActivity, view: View) {
            LinkUtils.openPrivacyPolicy(activity)
        }

        @JvmStatic
        fun onVpnPermissionResult(activity: MainActivity, result: ActivityResult) {
            activity.linkFromResult = true
            // On a denial, the connecting popup appears and a type-1 countdown of 7 shows an ad
            // and then the idle layout.
            if (result.resultCode == -1) {
                activity.getVpnInfo(needConnect = true)
            } else {
                activity.currentConnecting = true
                activity.showPop()
                activity.showDownTime(1, 7)
            }
        }

        @JvmStatic
        fun onLinkResultClick(activity: MainActivity, result: ActivityResult) {
            activity.linkFromResult = true
            if (result.resultCode == -1) {
                // The replayed tap passes through the same fast-click check, so it is dropped if
                // it comes within 500 ms of the last tap.
                activity.mBinding.linkDisLayout.performClick()
            }
        }

        fun onPopCancel(activity: MainActivity) {
            // Setting this flag stops the DISABLED branch from opening the error screen unless
            // timeOut is set.
            activity.cancelLinkOrDis = true
            // Stops the countdown and the pending connect; a connect already in flight is read from
            // the engine's state, since currentConnecting is cleared here, and disconnected.
            activity.currentConnecting = false
            activity.downLinkTime?.cancel()
            activity.connectToVpn?.cancel()
            if (activity.mStateService?.state == VpnStateService.State.CONNECTING) {
                activity.mStateService?.disconnect()
            }
        }
    }
}
