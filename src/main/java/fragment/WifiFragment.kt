/*
 * Wi-Fi tab: shows the current network name and state and opens the Wi-Fi tools. showState
 * refreshes the text on three triggers: each change of the shared enabled or connected LiveData
 * while the view lives, and every resume, since the name itself is not observed. Five entries
 * start an activity directly; the search test goes through ResultClickHandler.
 */
package fragment

import android.net.wifi.WifiManager
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.base.BaseFragment
import app.ui.result.ResultClickHandler
import com.easywifi.vpn.R
import com.zennora.wifispeed.DetailsActivity
import com.zennora.wifispeed.HistoryActivity
import com.zennora.wifispeed.NearbyActivity
import com.zennora.wifispeed.ResultPageActivity
import com.zennora.wifispeed.VideoResultActivity
import databinding.FragmentWifiBinding
import net.zennora.WifiHelper

/** Wi-Fi tab (tab 1): the Wi-Fi name and state, and the entries to the Wi-Fi tools. */
class WifiFragment : BaseFragment<FragmentWifiBinding>() {
    override fun createBinding(viewGroup: ViewGroup?) = FragmentWifiBinding.inflate(layoutInflater, viewGroup, false)

    override fun initView() {
        binding.speedTest.setOnClickListener { openActivity(ResultPageActivity::class.java, null) }
        binding.nearby.setOnClickListener { openActivity(NearbyActivity::class.java, null) }
        binding.details.setOnClickListener { openActivity(DetailsActivity::class.java, null) }
        binding.history.setOnClickListener { openActivity(HistoryActivity::class.java, null) }
        binding.videoTest.setOnClickListener { openActivity(VideoResultActivity::class.java, bundleOf("type" to 0)) }
        // type 1 (search engines), with the shared 500 ms click guard
        binding.searchTest.setOnClickListener(ResultClickHandler(this, 1))
    }

    override fun initData() {
        // Tying the observers to viewLifecycleOwner ends the updates once the fragment's view is
        // destroyed. A LiveData that already holds a value also delivers it right away, so the
        // state is shown on first observe.
        WifiHelper.wifiEnabled.observe(viewLifecycleOwner) { showState() }
        WifiHelper.wifiConnected.observe(viewLifecycleOwner) { showState() }
    }

    override fun onResume() {
        super.onResume()
        showState()
    }

    private fun showState() {
        val manager = WifiHelper.wifiManager
        // SSIDs come wrapped in double quotes, which trim removes: "Home" becomes Home. An empty
        // name, or the WifiManager placeholder for an unknown SSID, is shown as --.
        val ssid = manager.connectionInfo?.ssid?.trim('"')
        binding.tvWifiName.text = if (ssid.isNullOrEmpty() || ssid == WifiManager.UNKNOWN_SSID) "--" else ssid
        // Order matters here: Wi-Fi being off wins over any connected value. A connected value
        // that is false, or not yet set, counts as no connection.
        binding.tvWifiState.setText(when {
            !manager.isWifiEnabled -> R.string.wifi_off
            WifiHelper.wifiConnected.value == true -> R.string.connected
            else -> R.string.no_connect
        })
    }

    override fun lazyLoad() {}
}
