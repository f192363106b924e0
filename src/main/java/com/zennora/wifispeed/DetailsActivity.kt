/*
 * Shows a details list for the current connection. When Wi-Fi is enabled and the network type code
 * is 0, it reads the WifiManager connection info and the matching scan result into label/value
 * rows; otherwise it gathers IP, MAC and network type on an IO coroutine and posts the rows to the
 * UI thread. Both paths assign models on the RecyclerView adapter that initView registers for
 * DetailsBean. initView also loads an interstitial, shows a native ad, and keeps a loading overlay
 * up until a countdown ends and the ad callback hides it.
 */
package com.zennora.wifispeed

import android.content.Context
import android.net.wifi.WifiManager
import android.view.View
import androidx.lifecycle.Lifecycle
import com.drake.brv.utils.bindingAdapter
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.easywifi.vpn.R
import com.zennora.wifispeed.bean.DetailsBean
import ads.config.AdManager
import app.base.BaseActivity
import databinding.ActivityDetailsBinding
import net.zennora.NetInfo
import net.zennora.WifiHelper
import org.strongswan.android.Interval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class DetailsActivity : BaseActivity<ActivityDetailsBinding>() {
    /**
     * Holds the running countdown so initView can cancel an earlier one before starting its own.
     */
    var downTime: Interval? = null
    /**
     * Resolved from the application context on first use.
     */
    private val wifiManager by lazy { applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager }

    override fun getViewBinding(): ActivityDetailsBinding {
        return ActivityDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        try {
            // Code 0 is also the value checkData labels "wifi", so both checks use the same code.
            if (checkWifiStatus()) {
                mBinding.tv.text = getString(R.string.wifi_details)
                checkWifi()
            } else {
                // Any state other than a connected Wi-Fi falls back to the mobile-data view,
                // including Wi-Fi enabled but not connected.
                mBinding.tv.text = "DATA FLOW DETAILS"
               checkData()
            }
        } catch (e: Exception) {
            // Failures are only printed, which leaves the list empty.
            e.printStackTrace()
        }
    }


    private fun checkData() {
        // The list is built off the main thread, and only the models assignment is posted back
        // with runOnUiThread, because views must be touched on the UI thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val bean = arrayListOf<DetailsBean>()
                var ip = NetInfo.getIpAddress(this@DetailsActivity)
                // A null or empty address is shown as "--"; the MAC is added exactly as returned.
                if (ip.isNullOrEmpty()) {
                    ip = "--"
                }
                bean.add(DetailsBean(getString(R.string.ip_address), ip))
                bean.add(DetailsBean(getString(R.string.mac_address), NetInfo.getMacAddress(this@DetailsActivity)))
                // Any code outside 0..5, such as -1, is shown as "no network".
                val typeStr: String = when (WifiHelper.getNetworkType(this@DetailsActivity)) {
                    0 -> "wifi"
                    1 -> "mobile"
                    2 -> "2G"
                    3 -> "3G"
                    4 -> "4G"
                    5 -> "5G"
                    else -> "no network"
                }
                bean.add(DetailsBean(getString(R.string.Network_state), typeStr))
                runOnUiThread {
                    mBinding.recyclerView.bindingAdapter.models = bean
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    private fun checkWifiStatus(): Boolean {
        // Both conditions must hold, so Wi-Fi that is enabled while the active network is mobile
        // data gives false.
        return wifiManager.isWifiEnabled && WifiHelper.getNetworkType(this) == 0
    }

    private fun checkWifi() {
        try {
            val wifiInfo = wifiManager.connectionInfo
            // These defaults stay at -1 and "None" when no scan result matches.
            var channel = -1
            var frequencyMode = "None"
            // Look up the scan result of the connected access point (SSID is reported in quotes)
            WifiHelper.getScanResults().forEach {
                // The substring drops the first and last characters, so "\"Home\"" is compared as
                // Home. If several results match, the last one wins.
                if (it.BSSID == wifiInfo.bssid && it.SSID == wifiInfo.ssid.substring(
                        1,
                        wifiInfo.ssid.length - 1
                    )
                ) {
                    channel = WifiHelper.getChannel(it.frequency)
                    frequencyMode = WifiHelper.getFrequencyMode(it)
                }
            }
            val dataList = ArrayList<DetailsBean>()
            dataList.add(
                DetailsBean(
                    getString(R.string.wifi_name),
                    wifiInfo.ssid.replace("\"", "")
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.ip_address),
                    WifiHelper.intToIp(wifiInfo.ipAddress.toLong())
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.mac_address),
                    wifiInfo.macAddress
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.channel), channel.toString()
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.signal_strength),
                    wifiInfo.rssi.toString() + "dbm/strong"
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.signal_frequency),
                    wifiInfo.frequency.toString() + "MHz"
                )
            )
            // The band comes from the connection frequency: 2437 gives "2.4GHz", 5180 gives
            // "5GHz", and anything else, such as 5955, gives "-".
            val band = when (wifiInfo.frequency) {
                in 2401..2499 -> {
                    "2.4GHz"
                }
                in 4901..5899 -> {
                    "5GHz"
                }
                else -> "-"
            }
            dataList.add(
                DetailsBean(
                    getString(R.string.frequency_band),
                    band
                )
            )
            dataList.add(
                DetailsBean(
                    getString(R.string.frequency_mode),
                    frequencyMode
                )
            )

            // Runs on the thread that called initData, since no dispatcher is used here.
            mBinding.recyclerView.bindingAdapter.models = dataList
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun initView() {
        try {
            // The interstitial is loaded up front so it can be shown when the countdown finishes.
            AdManager.loadAd("wifiInterAd", AdManager.adSetting10, this, null)
            mBinding.backIcon.setOnClickListener {
                finish()
            }
            mBinding.recyclerView.linear().setup {
                addType<DetailsBean>(R.layout.item_details)
            }

            mBinding.nativeView.showNativeAdLocation(
                "ca-app-pub-0000000000000000/0000000000",
                AdManager.adSetting9,
                3
            )
            // Lets the native ad view follow the activity lifecycle.
            lifecycle.addObserver(mBinding.nativeView)
            // The overlay stays visible until the showAd callback hides it.
            mBinding.loadingLayout.visibility = View.VISIBLE
            downTime?.cancel()
            // Ten-second countdown, after which the interstitial is shown
            val interval = Interval(0L, TimeUnit.SECONDS, 10L)
            // Bound to ON_DESTROY so the countdown stops along with the activity.
            interval.life(this, Lifecycle.Event.ON_DESTROY)
            // The tick handler is empty; only the finish handler does any work.
            interval.subscribe { }
            interval.finish {
                AdManager.showAd(
                    "wifiInterAd",
                    AdManager.adSetting10,
                    this@DetailsActivity
                ) {
                    mBinding.loadingLayout.visibility = View.GONE
                }
            }
            downTime = interval
            interval.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
