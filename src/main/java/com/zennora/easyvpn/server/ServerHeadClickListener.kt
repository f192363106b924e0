package com.zennora.easyvpn.server

import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import org.strongswan.android.bean.VpnListHead
import app.util.PreferenceHelper

/**
 * Tapping the head row selects it and deselects every server.
 */
class ServerHeadClickListener(
    private val activity: ServerActivity
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        val envHead = (activity.mBinding.recyclerView.bindingAdapter.headers as List<VpnListHead>)
            .first()
        // Head is selected; the saved server id is cleared to 0 (Auto) below and the screen closes.
        envHead.isSelect = true

        // Mark all servers as not selected.
        activity.list.forEach { it.setSelect(false) }

        // notify UI
        activity.mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()

        PreferenceHelper.instance.putInt("vpnId", 0)
        activity.setResult(AppCompatActivity.RESULT_OK)
        activity.finish()
    }
}
