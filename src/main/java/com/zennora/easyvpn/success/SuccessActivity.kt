/*
 * Shows connection details for the current VPN profile: its server name, the gateway's resolved
 * address, one ping's average latency and the elapsed link time. The address lookup and the ping
 * run in lifecycleScope coroutines on Dispatchers.IO, so they are cancelled with the activity.
 * Their results are posted back to the main thread before any view is touched. initView wires the
 * back button, the time observer, the server info and the change-server launcher. initData fills
 * in the profile data and loads the native ad.
 */
package com.zennora.easyvpn.success

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.success.HostAddressUpdater
import ads.config.AdManager
import timer.LinkTimeManager
import serverinfo.ServerViewHelper
import com.zennora.easyvpn.server.ServerActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.InetAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.strongswan.android.bean.VpnUtils
import databinding.ActivitySuccessBinding

class SuccessActivity : BaseActivity<ActivitySuccessBinding>() {

    /**
     * Does nothing for a null vpn. All whitespace, including the tab initData appends, is stripped
     * before the lookup. A failed lookup leaves the screen unchanged.
     */
    private fun getAddress(vpn: String?) {
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                vpn?.let {
                    try {
                        val inetAddress = InetAddress.getByName(
                            it.replace(
                                "\\s".toRegex(),
                                ""
                            )
                        )
                        // The resolved address goes to HostAddressUpdater on the UI thread, since
                        // views cannot be changed from the IO dispatcher.
                        runOnUiThread(HostAddressUpdater(this@SuccessActivity, inetAddress))
                    } catch (e: Exception) {
                        // lookup failures are ignored
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Treats the value as a count of seconds. For example, 3725 gives 1 hour, 62 minutes wrapped
     * to 2, and 5 seconds, shown as "01 : 02 : 05".
     */
    private fun updateElapsedTime(bytes: Long) {

        val updateLinkTime = mBinding.updateLinkTime

        // Hours are not wrapped at 24, so 90000 seconds shows as 25 hours.
        val dayHour = (bytes / 3600).toInt()
        val minute1 = (bytes / 60).toInt()
        val minute2 = if (minute1 >= 60) minute1 % 60 else minute1
        val seconds = (bytes % 60).toInt()
        val formattedTime = String.format("%1$02d : %2$02d : %3$02d", dayHour, minute2, seconds)
        updateLinkTime.text = formattedTime
    }

    override fun initData() {
        try {
            VpnUtils.INSTANCE.vpnProfile?.let { profile ->
                mBinding.serverName.setText(profile.name)
                getAddress(profile.gateway + "\t")
                lifecycleScope.launch(Dispatchers.IO) {
                    // Stays -1 when ping fails or prints no rtt line, so the label then reads
                    // "-1ms".
                    var timerDelay = -1
                    var process: Process? = null
                    try {
                        // 执行 ping 命令并解析结果
                        process = Runtime.getRuntime().exec("ping -c 1 " + profile.gateway.replace("\\s".toRegex(), ""))
                        val reader = BufferedReader(InputStreamReader(process.inputStream))
                        var line: String?

                        while (reader.readLine().also { line = it } != null) {
                            // For a line such as "rtt min/avg/max/mdev = 10.1/12.3/15.0/1.2 ms",
                            // the text after "=" split on "/" gives "12.3" at index 1. That value
                            // is truncated to 12.
                            if (line!!.startsWith("rtt")) {
                                val parts = line!!.split("=")
                                val stats = parts[1].split("/")
                                val time =
                                    stats[1].toFloat() // 提取平均时间
                                timerDelay = time.toInt()
                                break
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    } finally {
                        // Ends ping if the loop left early and closes its streams, the reader's too.
                        process?.destroy()
                    }
                    withContext(Dispatchers.Main) {
                        mBinding.tvSpeed.text = "${timerDelay}" + "ms"
                    }
                }
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
        val nativeAdsConfig ="YOUR_AD_UNIT_ID"
        mBinding.nativeView.showNativeAdLocation(
            nativeAdsConfig,
            AdManager.adSetting5,3
        )
        // Registering nativeView as an observer lets it receive this activity's lifecycle events.
        lifecycle.addObserver(mBinding.nativeView)
    }

    override fun initView() {
        try {
            mBinding.back.setOnClickListener { finish() }
            // Updates arrive only while this activity is at least started, and null values are
            // skipped.
            LinkTimeManager.linkTime.observe(this){
                it?.let { time -> updateElapsedTime(time) }
            }
            ServerViewHelper.showServerInfo(
                mBinding.ic,
                mBinding.tvName,
                mBinding.tvLimited,
                this
            )
            // Activity result launchers must be registered before the activity reaches STARTED, so
            // this cannot move into the click handler.
            val startServer =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // When the server screen returns OK, this screen also closes with OK, passing
                    // the result to its caller.
                    if (it.resultCode == RESULT_OK) {
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            mBinding.changeLayout.setOnClickListener {
                startServer.launch(Intent(this,ServerActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewBinding(): ActivitySuccessBinding {
        return ActivitySuccessBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun onTimeChanged(activity: SuccessActivity, seconds: Long?) {
            seconds?.let { activity.updateElapsedTime(it) }
        }

        @JvmStatic
        fun onResultReturned(activity: SuccessActivity, result: androidx.activity.result.ActivityResult) {
            if (result.resultCode == RESULT_OK) {
                activity.setResult(RESULT_OK)
                activity.finish()
            }
        }
    }
}
