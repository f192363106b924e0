/*
 * Shows the server list as one header row plus server rows, filled from the view model's server
 * list request. Choosing a row is handled by the two click listener classes, which save the
 * choice, set RESULT_OK and finish. Leaving by the back button or by system back shows an
 * interstitial first and finishes only from its callback.
 */
package com.zennora.easyvpn.server

import ads.config.AdManager
import androidx.activity.viewModels
import app.base.BaseActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.easywifi.vpn.R
import databinding.ActivityServerBinding
import com.zennora.m_base.net.launchAndCollect
import app.vpn.model.VpnModel as VpnViewModel
import org.strongswan.android.bean.VpnListHead
import org.strongswan.android.bean.VpnServerInfo

class ServerActivity :  BaseActivity<ActivityServerBinding>(){
    private val vpnModel: VpnViewModel by viewModels()
    /**
     * This is public so the click listeners can set or clear each server's selection flag.
     */
    @JvmField val list = ArrayList<VpnServerInfo>()
    private fun showAd(){
        AdManager.showAd("interAd", AdManager.adSetting6, this) {
            this.finish()
        }
    }
    override fun initView() {
        try{
            // Preloads the interstitial under the same key and setting that showAd uses.
            AdManager.loadAd("interAd", AdManager.adSetting6, this, null)
            mBinding.back.setOnClickListener {
                showAd()
            }

            mBinding.recyclerView.linear().setup {
                // Multi-type
                addType<VpnServerInfo>(VpnItemTypeSelector.INSTANCE as Any.(Int) -> Int)
                addType<VpnListHead>(VpnHeadTypeSelector.INSTANCE as Any.(Int) -> Int)

                // Click listeners
                onClick(R.id.item, block = ServerItemClickListener(this@ServerActivity))
                onClick(R.id.headLayout, block = ServerHeadClickListener(this@ServerActivity))
            }
        }catch(e: Exception){

        }

    }

    override fun getViewBinding(): ActivityServerBinding {
        return ActivityServerBinding.inflate(layoutInflater)
    }

    override fun initData() {
        try {
            launchAndCollect(
                { vpnModel.getVpnServerList() },
                {
                    setOnSuccess(ServerListUpdater(this@ServerActivity) as (List<VpnServerInfo>?) -> Unit)
                    setOnFailed(ServerEmptyPairAction.INSTANCE as (Int?, String?) -> Unit)
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * super is not called, so system back takes the same ad-then-finish path as the back button.
     */
    override fun onBackPressed() {
        showAd()
    }

}
