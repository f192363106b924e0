/*
 * Handles a tap on a server row by selecting that server by b01 across list and the header. It
 * then refreshes the rows, saves the server's fields to preferences, returns RESULT_OK and closes
 * the screen.
 */
package com.zennora.easyvpn.server

import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import org.strongswan.android.bean.VpnListHead
import org.strongswan.android.bean.VpnServerInfo
import app.util.PreferenceHelper

class ServerItemClickListener(private val activity: ServerActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val serverInfo = holder.getModel<Any>() as VpnServerInfo

        activity.list.forEach {
            // Every entry whose b01 matches is selected and all others are cleared. If b01 7 is
            // tapped, entries with b01 3 or 9 become unselected.
            it.setSelect(it.b01 == serverInfo.b01)
        }

        @Suppress("UNCHECKED_CAST")
        val head = (activity.mBinding.recyclerView.bindingAdapter.headers as List<VpnListHead>)
            .first()
        head.isSelect = head.b01 == serverInfo.b01

        activity.mBinding.recyclerView.bindingAdapter.notifyDataSetChanged()

        PreferenceHelper.instance.putString("serverName", serverInfo.b02)
        PreferenceHelper.instance.putBoolean(
            "isVip",
            serverInfo.type == 1
        )
        PreferenceHelper.instance.putString("serverImage", serverInfo.b04)
        PreferenceHelper.instance.putInt("vpnId", serverInfo.b01)
        PreferenceHelper.instance.putString(
            "currentVpnId",
            serverInfo.b01.toString()
        )

        activity.setResult(AppCompatActivity.RESULT_OK)
        activity.finish()
    }
}
