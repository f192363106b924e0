/*
 * Hosts three fragments in a ViewPager2 with swiping turned off. Pages change only through three
 * bottom-tab layouts, whose click listeners restyle every tab icon and label and then set the
 * page. initView builds the fragment list and adapter, starts an ad config fetch and starts
 * VpnUnConnectService. initData wires the tabs and selects the VPN tab with a simulated click.
 * onNewIntent reruns initData, and the companion lets outside code trigger the Wi-Fi tab the same
 * way a user tap does.
 */
package com.zennora.wifispeed

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import com.easywifi.vpn.R
import com.zennora.m_base.net.launchAndCollect
import databinding.MainBinding
import fragment.SettingFragment
import fragment.WifiFragment
import model.AdViewModel
import org.strongswan.android.service.VpnUnConnectService
import app.ui2.VpnFragment
import java.util.ArrayList

class MainActivity : BaseActivity<MainBinding>() {
    private val adModel: AdViewModel by viewModels()

    override fun getViewBinding(): MainBinding {
        return MainBinding.inflate(layoutInflater)
    }

    /**
     * Its order comes from the adds in initView: index 0 is VPN, 1 is Wi-Fi and 2 is settings. The
     * setCurrentItem indices in the tab listeners rely on this order.
     */
    val fragments = ArrayList<Fragment>();
    override fun initData() {
        try {
            mBinding.wifiLayout.setOnClickListener {
                // Every listener sets all six icons and labels, so the chosen tab ends up
                // "#3985FF" and the others "#66000000" whatever the previous state was.
                mBinding.tvSetting.setTextColor(Color.parseColor("#66000000"))
                mBinding.tvVpn.setTextColor(Color.parseColor("#66000000"))
                mBinding.ivSetting.setImageResource(R.mipmap.setting_unselect)
                mBinding.ivVpn.setImageResource(R.mipmap.vpn_unselect)
                mBinding.wifi.setImageResource(R.mipmap.wifi)
                mBinding.tvWifi.setTextColor(Color.parseColor("#3985FF"))

                // Passing false switches pages without the smooth-scroll animation.
                mBinding.viewPager.setCurrentItem(1, false)
            }
            mBinding.vpnLayout.setOnClickListener {
                mBinding.ivSetting.setImageResource(R.mipmap.setting_unselect)
                mBinding.ivVpn.setImageResource(R.mipmap.vpn_select)
                mBinding.tvWifi.setTextColor(Color.parseColor("#66000000"))
                mBinding.wifi.setImageResource(R.mipmap.wifi_unselect)

                mBinding.tvSetting.setTextColor(Color.parseColor("#66000000"))
                mBinding.tvVpn.setTextColor(Color.parseColor("#3985FF"))

                mBinding.viewPager.setCurrentItem(0, false)
            }

            mBinding.settingLayout.setOnClickListener {
                mBinding.ivSetting.setImageResource(R.mipmap.setting_select)
                mBinding.ivVpn.setImageResource(R.mipmap.vpn_unselect)
                mBinding.tvWifi.setTextColor(Color.parseColor("#66000000"))
                mBinding.wifi.setImageResource(R.mipmap.wifi_unselect)


                mBinding.tvSetting.setTextColor(Color.parseColor("#3985FF"))
                mBinding.tvVpn.setTextColor(Color.parseColor("#66000000"))
                mBinding.viewPager.setCurrentItem(2, false)
            }
            // The simulated click runs the VPN listener, so each run of initData shows page 0.
            mBinding.vpnLayout.performClick()
        } catch (exception: Exception) {
            exception.printStackTrace();
        }
    }

    override fun initView() {
        try {
            launchAndCollect({ adModel.fetchAdConfig() }) {
                onSuccess = AdConfigLoader.instance
            }
            startService(Intent(this, VpnUnConnectService::class.java))
            fragments.add(VpnFragment())
            fragments.add(WifiFragment())
            fragments.add(SettingFragment())
            // The adapter hands out the instances held in fragments rather than creating new ones,
            // so the item count follows the list size.
            mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return fragments[position]
                }
            }

            // With swiping off, the page changes only through setCurrentItem calls such as those
            // in the tab listeners.
            mBinding.viewPager.isUserInputEnabled = false;

        } catch (exception: Exception) {
            exception.printStackTrace();
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent runs initData again, which re-registers the listeners and resets the
        // selection to the VPN tab.
        initData()
    }

    companion object {
        /** The Wi-Fi tab click, as app.ui.result.ResultClickHandler kind 0 calls it. */
        @JvmStatic
        fun onWifiTabClick(activity: MainActivity, view: View?) {
            // Going through performClick gives the same restyling and page change as a user tap on
            // the Wi-Fi tab.
            activity.mBinding.wifiLayout.performClick()
        }
    }
}
