package com.zennora.easyvpn.server

import ad.AdManager
import androidx.activity.viewModels
import base.BaseActivity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.zennora.easyvpn.R
import com.zennora.easyvpn.databinding.ActivityServerBinding
import com.zennora.m_base.net.launchAndCollect
import model.VpnViewModel
import org.strongswan.android.bean.VpnListHead
import org.strongswan.android.bean.VpnServerInfo

class ServerActivity :  BaseActivity<ActivityServerBinding>(){
    private val vpnModel: VpnViewModel by viewModels()
    val list = ArrayList<VpnServerInfo>()
    /**
     * Leaving goes through the interstitial, and finish only runs in its completion callback.
     */
    private fun showAd(){
        AdManager.showInterAd("interAd", AdManager.interPosition, this) {
            this.finish()
        }
    }
    /**
     * Any exception during setup is swallowed, so the screen may open with no list or handlers.
     */
    override fun initView() {
        try{
            // Preloaded here so the ad is ready by the time back is pressed.
            AdManager.loadInterAd("interAd", AdManager.interPosition, this, null)
            mBinding.back.setOnClickListener {
                showAd()
            }

            mBinding.recyclerView.linear().setup {
                // Multi-type
                addType<VpnServerInfo>(VpnItemTypeSelector)
                addType<VpnListHead>(VpnHeadTypeSelector)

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
                    // A successful load hands the result to ServerListUpdater; a failure goes to
                    // ServerEmptyPairAction.
                    setOnSuccess(ServerListUpdater(this@ServerActivity))
                    setOnFailed(ServerEmptyPairAction)
                }
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Back is routed through the ad instead of the default finish.
     */
    override fun onBackPressed() {
        showAd()
    }

}
