/*
 * Runs the main VPN screen. It builds the view binding, wires the connect, disconnect and
 * server-change taps, and turns each state report handled in updateState into layout changes,
 * interstitial ads and follow-up screens. Three result launchers handle the return trips: the
 * server and success screens come back through connectLauncher, the error screen through
 * errorLauncher, and the system consent screen through vpnPermissionLauncher. The flags keepPopup,
 * showAdsFlag and adShown carry decisions between the popup, the callbacks and the state handler.
 * One countdown timer delays the ad or the disconnect that follows the popup.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.util.LinkUtils
import com.zennora.easyvpn.server.ServerActivity
import com.zennora.easyvpn.success.SuccessActivity
import com.lxj.xpopup.core.PopupInfo as PopupConfig
import timer.LinkTimeManager
import coil.load
import com.lxj.xpopup.core.BasePopupView
import com.zennora.ad_model.view.AdNativeView
import com.zennora.easyvpn.pop.PopLinkDis
import com.zennora.easyvpn.server.DisErrorActivity
import app.util.PreferenceHelper
import app.vpn.BaseVpnFragment as BaseFragment
import com.easywifi.vpn.R
import org.strongswan.android.Interval
import org.strongswan.android.logic.VpnStateService
import ads.config.AdManager
import model.AdViewModel
import databinding.FragmentVpnBinding
import serverinfo.ServerViewHelper
import java.util.concurrent.TimeUnit

class VpnFragment : BaseFragment<FragmentVpnBinding>() {
    /**
     * Set by every result callback so that the next showConnectedState or showDisconnectedState
     * leaves the popup up. Both of those methods reset it to false, so it covers only one state
     * change.
     */
    private var keepPopup = false
    /**
     * Shared by the server list and the success screen. A RESULT_OK from either one leads back to
     * requestVpnPermission.
     */
    private var connectLauncher: ActivityResultLauncher<Intent>? = null
    private var errorLauncher: ActivityResultLauncher<Intent>? = null
    private var vpnPermissionLauncher: ActivityResultLauncher<Intent>? = null
    private val adModel by viewModels<AdViewModel>()
    /**
     * Holds the most recently shown connect/disconnect popup. showLinkDisPopup dismisses it before
     * showing a new one, and the two state methods dismiss it unless keepPopup is set.
     */
    private var popupView: BasePopupView? = null
    /**
     * Set in initView and cleared in onDestroyView and onDestroy. Callbacks and countdowns that
     * fire after that find null and skip the ad or launch that needs it.
     */
    private var context: Context? = null
    /**
     * The single pending countdown created by startCountdown. PopCancelAction cancels it.
     */
    private var timer: Interval? = null
    /**
     * Inflates fragment_vpn without attaching it and looks up each view. A missing id fails at
     * once with its resource name instead of later on first use. The root itself must be a
     * DrawerLayout, or the cast below throws ClassCastException.
     */
    override fun createBinding(viewGroup: ViewGroup?): FragmentVpnBinding {
        val root = layoutInflater.inflate(R.layout.fragment_vpn, viewGroup, false)
        val aboutLayout = root.findViewById<RelativeLayout>(R.id.aboutLayout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.aboutLayout))
        )
        val changeLayout = root.findViewById<RelativeLayout>(R.id.changeLayout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.changeLayout))
        )
        val disImage = root.findViewById<ImageView>(R.id.disImage) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.disImage))
        )
        val drawer = root as DrawerLayout
        val ic = root.findViewById<ImageView>(R.id.ic) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.ic))
        )
        val iv1 = root.findViewById<ImageView>(R.id.iv1) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv1))
        )
        val iv2 = root.findViewById<ImageView>(R.id.iv2) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.iv2))
        )
        val linkDisLayout = root.findViewById<RelativeLayout>(R.id.linkDisLayout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.linkDisLayout))
        )
        val linkSuccessLayout = root.findViewById<LinearLayout>(R.id.linkSuccessLayout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.linkSuccessLayout))
        )
        val linkTime = root.findViewById<TextView>(R.id.linkTime) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.linkTime))
        )
        val menu = root.findViewById<ImageView>(R.id.menu) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.menu))
        )
        val nativeAd = root.findViewById<AdNativeView>(R.id.nativeView) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.nativeView))
        )
        val noConnect = root.findViewById<LinearLayout>(R.id.noConnect) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.noConnect))
        )
        val policy = root.findViewById<RelativeLayout>(R.id.policyLayout) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.policyLayout))
        )
        val start = root.findViewById<ImageView>(R.id.start) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.start))
        )
        val title = root.findViewById<TextView>(R.id.title) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.title))
        )
        val tvDis = root.findViewById<TextView>(R.id.tvDis) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvDis))
        )
        val tvLimited = root.findViewById<TextView>(R.id.tvLimited) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvLimited))
        )
        val tvName = root.findViewById<TextView>(R.id.tvName) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.tvName))
        )
        val versionName = root.findViewById<TextView>(R.id.versionName) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.versionName))
        )
        val vpnType = root.findViewById<TextView>(R.id.vpnType) ?: throw NullPointerException(
            "Missing required view with ID: ".plus(root.resources.getResourceName(R.id.vpnType))
        )
        return FragmentVpnBinding(drawer, changeLayout, disImage, drawer, ic, linkDisLayout, linkSuccessLayout, linkTime, menu, nativeAd, noConnect, policy, start, tvDis, tvLimited, tvName)
    }

    /**
     * registerForActivityResult must run before the fragment reaches STARTED, which is why the
     * three launchers are created here. If an exception is thrown earlier in this block, the
     * remaining launchers stay null, and every later launch uses ?. so it then does nothing.
     */
    override fun initListener() {
        try {
            this.connectLauncher = this.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ConnectResultCallback(this)
            )
            this.errorLauncher = this.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                ErrorResultCallback(this)
            )
            this.vpnPermissionLauncher =
                this.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    PermissionResultCallback(this)
                )
            mBinding.changeLayout.setOnClickListener(NearbyBackClickListener(this, 0))
            mBinding.linkDisLayout.setOnClickListener(NearbyScanClickListener(this, 0))
            // Each Long from LinkTimeManager.linkTime is written to linkTime as hours : minutes :
            // seconds, for as long as this fragment's lifecycle is at least STARTED.
            LinkTimeManager.linkTime.observe(this, VpnStateObserver(this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        super.initView()
        // requireContext throws if the fragment is not attached. Every other method reads this
        // cached copy rather than calling it again.
        context = requireContext()
        try {
            mBinding.nativeView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.adSetting2)
            // The native ad view is registered as a lifecycle observer so that it receives this
            // fragment's lifecycle events.
            lifecycle.addObserver(mBinding.nativeView)
            // The same drawable is used as the image, the placeholder and the error image, so a
            // failed load still leaves the start button visible.
            mBinding.start.load(R.mipmap.start) {
                placeholder(R.mipmap.start)
                error(R.mipmap.start)
            }
            mBinding.menu.setOnClickListener(AboutClickListener(this, 0))
            // The privacy-policy listener keeps the Context captured here rather than reading the
            // field when clicked.
            context?.let { ctx: Context -> mBinding.policyLayout.setOnClickListener(MenuClickListener(ctx, 0)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
    }

    override fun changeServer() {
    }

    /**
     * showAdsFlag must be set before the popup is built, because PopLinkDis receives it only
     * through its constructor.
     */
    override fun showConnecting() {
        this.showAdsFlag = true
        this.showLinkDisPopup()
    }

    /**
     * Skipped once the cached context has been cleared.
     */
    override fun refreshUi() {
        val c = this.context
        if (c != null) {
            ServerViewHelper.showServerInfo(mBinding.ic, mBinding.tvName, mBinding.tvLimited, c)
        }
    }

    /**
     * showResult decides whether ads and result screens follow the state change or whether the
     * screen is only redrawn. Any error state takes the error path at the end, and so does a null
     * service, because null fails the NO_ERROR comparison.
     */
    override fun updateState(showResult: Boolean) {
        try {
            if (this.vpnStateService?.errorState == VpnStateService.ErrorState.NO_ERROR) {
                when (this.vpnStateService?.state) {
                    VpnStateService.State.DISABLED -> {

                        if (showResult) {
                            // adShown is set by PopCancelAction when the user cancels. A cancelled
                            // connect therefore lands on the idle screen without an ad.
                            if (adShown) {
                                this.showAdsFlag = false
                                showDisconnectedState()
                            } else {
                                try {
                                    val c2 = this.context
                                    if (c2 != null) {
                                        this.showAdsFlag = false
                                        // DisconnectAdCallback draws the disconnected state after
                                        // the ad and also opens the error screen, hence the early
                                        // return.
                                        AdManager.showAd(
                                            "interAd",
                                            AdManager.adSetting4,
                                            c2 as Activity,
                                            DisconnectAdCallback(this, c2)
                                        )
                                        return
                                    }
                                    // With no context, no ad is shown and the idle screen is drawn
                                    // directly.
                                    this.showAdsFlag = false
                                    showDisconnectedState()
                                } catch (e2: IllegalStateException) {
                                    e2.printStackTrace()
                                    this.showAdsFlag = false
                                    showDisconnectedState()
                                }
                            }
                        } else {
                            this.showAdsFlag = false
                            showDisconnectedState()
                        }
                    }
                    // CONNECTING and DISCONNECTING only adjust showAdsFlag for the next popup and
                    // leave the layout alone.
                    VpnStateService.State.CONNECTING -> this.showAdsFlag = true
                    VpnStateService.State.CONNECTED -> {
                        this.showAdsFlag = false
                        if (showResult) {
                            try {
                                val c = this.context
                                if (c != null) {
                                    // AdCloseCallback opens the success screen once the ad is
                                    // done, and that screen returns through connectLauncher. The
                                    // connected layout below is drawn right away in either case.
                                    AdManager.showAd(
                                        "interAd",
                                        AdManager.adSetting3,
                                        c as Activity,
                                        AdCloseCallback(this, c, 1)
                                    )
                                }
                            } catch (e1: IllegalStateException) {
                                e1.printStackTrace()
                            }
                        }
                        showConnectedState()
                    }
                    VpnStateService.State.DISCONNECTING -> this.showAdsFlag = false
                    else -> {
                    }
                }
                return
            }
            if (showResult) {
                val c3 = this.context
                if (c3 != null) {
                    // The error screen's callback turns a RESULT_OK into a tap on linkDisLayout,
                    // which starts the connect path again.
                    this.errorLauncher?.launch(
                        Intent(
                            c3,
                            DisErrorActivity::class.java
                        )
                    )
                }
            }
            // Seconds since the last connect attempt, truncated by integer division: 12500 ms
            // gives 12.
            val currentTimeMillis = (System.currentTimeMillis() - lastConnectTime) / 1000
            val vpnService = this.vpnStateService
            if (vpnService != null) {
                errorMessage(
                    currentTimeMillis,
                    vpnService.state.name,
                    vpnService.state.name,
                    PreferenceHelper.getInstance().getString("serverName", "")
                )
            }
            showDisconnectedState()
        } catch (e3: Exception) {
            e3.printStackTrace()
        }
    }

    /**
     * Preloads the connect interstitial, then asks the system whether VPN consent is needed.
     * VpnService.prepare returns a consent Intent when it is, and that Intent goes to
     * vpnPermissionLauncher. A null return means consent is already held, so the VPN starts at
     * once.
     */
    fun requestVpnPermission() {
        try {

            val androidContext = this.context
            if (androidContext != null) {
                AdManager.loadAd("interAd", AdManager.adSetting3, androidContext, null)
                val prepare = VpnService.prepare(androidContext)
                if (prepare != null) {
                    this.vpnPermissionLauncher?.launch(prepare)
                } else {
                    startVpn(fromUser = true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        this.context = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The context is cleared here as well as in onDestroy because the fragment can outlive its
        // view. Later callbacks that read the field then skip their work.
        this.context = null
    }

    // When the countdown ends, action 1 shows an interstitial and action 2 disconnects the VPN.
    fun startCountdown(action: Int, count: Long) {
        try {
            // Any earlier timer is passed through cancel() before a new one replaces it, so only one
            // countdown is held in timer at a time.
            this.timer?.cancel()
            val countdown = Interval(0L, TimeUnit.SECONDS, count)
            countdown.life(this)
            this.timer = countdown
            // The tick handler is empty; only the finish handler does anything.
            countdown.subscribe { }
            countdown.finish {
                // Action values other than 1 and 2 make the finish handler do nothing.
                if (action == 1) {
                    try {
                        val ctx = this@VpnFragment.context
                        if (ctx != null) {
                            AdManager.showAd(
                                "interAd",
                                AdManager.adSetting3,
                                ctx as Activity,
                                CountdownAdCallback(this@VpnFragment, ctx)
                            )
                        }
                    } catch (e: Exception) {
                        // If the ad cannot be shown, the idle screen is drawn here instead of by
                        // CountdownAdCallback.
                        showDisconnectedState()
                    }
                } else if (action == 2) {
                    vpnStateService?.disconnect()
                }
            }
            this.timer?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches to the connected layout: the disconnect text, the disconnect image and the success
     * panel are shown, and the start button and idle panel are hidden. Any exception is caught and
     * ignored.
     */
    fun showConnectedState() {
        try {
            if (!keepPopup) {
                popupView?.dismiss()
            }
            keepPopup = false
            mBinding.tvDis.visibility = View.VISIBLE
            mBinding.disImage.visibility = View.VISIBLE
            mBinding.start.visibility = View.GONE
            mBinding.linkSuccessLayout.visibility = View.VISIBLE
            mBinding.noConnect.visibility = View.GONE
        } catch (e: Exception) {
        }

    }

    fun showLinkDisPopup() {
        try {
            // Each new popup starts with adShown false, so only a cancel on this popup can
            // suppress the disconnect ad.
            this.adShown = false
            popupView?.dismiss()
            this.context?.let {
                PopupConfig().apply {
                    b = false
                    a = false
                    d = 22
                    c = false
                    f = 1
                }.let { c ->
                    this.popupView =
                        PopLinkDis(it, this.showAdsFlag, PopCancelAction(this)).apply { popupInfo = c }
                            .show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors showConnectedState with the same keepPopup rule, but flips the layout to the idle
     * screen.
     */
    fun showDisconnectedState() {
        try {
            if (!keepPopup) {
                popupView?.dismiss()
            }
            keepPopup = false
            mBinding.start.visibility = View.VISIBLE
            mBinding.disImage.visibility = View.GONE
            mBinding.tvDis.visibility = View.GONE
            mBinding.linkSuccessLayout.visibility = View.GONE
            mBinding.noConnect.visibility = View.VISIBLE
        } catch (e: Exception) {
        }

    }

    // The listeners and result callbacks registered above.
    private class ConnectResultCallback(val f: VpnFragment) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // keepPopup is set on every result, whatever its code, so the popup survives the next
            // state change.
            f.keepPopup = true
            if (result.resultCode == Activity.RESULT_OK) f.requestVpnPermission()
        }
    }

    private class ErrorResultCallback(val f: VpnFragment) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            f.keepPopup = true
            // Simulates a tap, which runs NearbyScanClickListener as if the user had pressed
            // connect.
            if (result.resultCode == Activity.RESULT_OK) f.mBinding.linkDisLayout.performClick()
        }
    }

    private class PermissionResultCallback(val f: VpnFragment) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            f.keepPopup = true
            if (result.resultCode == Activity.RESULT_OK) {
                f.startVpn(fromUser = true)
            } else {
                // Consent was refused: the popup is shown again, and when the count of 7 runs out
                // the countdown shows an interstitial and then the idle screen.
                f.showAdsFlag = true
                f.showLinkDisPopup()
                f.startCountdown(1, 7)
            }
        }
    }

    /** kind 0: change server. */
    private class NearbyBackClickListener(val f: VpnFragment, val kind: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // Opens the server list. On RESULT_OK, ConnectResultCallback goes back to
            // requestVpnPermission.
            f.connectLauncher?.launch(Intent(v.context, ServerActivity::class.java))
        }
    }

    /** kind 0: connect, or disconnect after the popup's 3 s countdown. */
    private class NearbyScanClickListener(val f: VpnFragment, val kind: Int) : View.OnClickListener {
        override fun onClick(v: View) {
            // When connected, shows an interstitial and a popup without the ad flag, then
            // countdown action 2 disconnects. In any other state the connect path begins.
            if (f.vpnStateService?.state == VpnStateService.State.CONNECTED) {
                AdManager.showAd("interAd", AdManager.adSetting4, f.requireActivity(), null)
                f.showAdsFlag = false
                f.showLinkDisPopup()
                f.startCountdown(2, 3)
            } else {
                f.requestVpnPermission()
            }
        }
    }

    private class AboutClickListener(val f: VpnFragment, val kind: Int) : View.OnClickListener {
        override fun onClick(v: View) = f.mBinding.drawerLayout.openDrawer(Gravity.START)
    }

    private class MenuClickListener(val ctx: Context, val kind: Int) : View.OnClickListener {
        override fun onClick(v: View) = LinkUtils.openPrivacyPolicy(ctx)
    }

    private class VpnStateObserver(val f: VpnFragment) : Observer<Long> {
        override fun onChanged(value: Long) {
            // Hours are not wrapped: 3725 gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 % 60 = 5,
            // so "01 : 02 : 05"; 360000 gives "100 : 00 : 00".
            f.mBinding.linkTime.text = String.format("%1\$02d : %2\$02d : %3\$02d", value / 3600, value / 60 % 60, value % 60)
        }
    }

    private class DisconnectAdCallback(val f: VpnFragment, val ctx: Context) : Runnable {
        override fun run() {
            // Opens the error screen and draws the idle layout together. The error screen's result
            // comes back through ErrorResultCallback.
            f.errorLauncher?.launch(Intent(ctx, DisErrorActivity::class.java))
            f.showDisconnectedState()
        }
    }

    private class CountdownAdCallback(val f: VpnFragment, val ctx: Context) : Runnable {
        /**
         * Runs after the countdown interstitial from permission refusal and only redraws the idle
         * layout.
         */
        override fun run() = f.showDisconnectedState()
    }

    /** kind 1: after the connect interstitial, the success screen. */
    private class AdCloseCallback(val f: VpnFragment, val ctx: Context, val kind: Int) : Runnable {
        override fun run() {
            // The success screen returns through connectLauncher, so its RESULT_OK also leads to
            // requestVpnPermission.
            f.connectLauncher?.launch(Intent(ctx, SuccessActivity::class.java))
        }
    }

    /** Cancel on the popup: no pending connect or disconnect fires; a connect in flight is stopped. */
    private class PopCancelAction(val f: VpnFragment) : Runnable {
        override fun run() {
            // Setting adShown to true makes updateState skip the disconnect ad for this cancelled
            // attempt.
            f.adShown = true
            f.showAdsFlag = false
            f.forceRefresh = true // info still on its way: store it, don't connect
            // Cancels both the popup countdown and the connect timer, then stops the VPN only
            // while it is CONNECTING. A VPN that is already connected is left up.
            f.timer?.cancel()
            f.connectTimer?.cancel()
            if (f.vpnStateService?.state == VpnStateService.State.CONNECTING) f.vpnStateService?.disconnect()
        }
    }
}
