package com.zennora.easyvpn.server

import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import org.strongswan.android.bean.VpnListHead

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
        // Head is selected without clearing the saved server id, and the screen stays open.
        envHead.isSelect = true

        // Mark all servers as not selected.
        activity.list.forEach { it.setSelect(false) }

        // notify UI
        activity.mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()
    }
}
