/*
 * Shows a popup telling the user the app is connecting to, or disconnecting from, the saved
 * server, with a native ad below. Cancel closes the popup and then runs the callback passed in.
 */
package com.zennora.easyvpn.pop

import ads.config.AdManager
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.zennora.ad_model.view.AdNativeView
import com.easywifi.vpn.R
import app.util.PreferenceHelper

class PopLinkDis(context: Context, private var isConnecting: Boolean, private var runnable: Runnable) : BasePopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val currentVpnId = PreferenceHelper.instance.getInt("vpnId",0)

        // A saved vpnId of 0 means Auto, so the localized auto string is shown and any saved
        // serverName is ignored. Any other id reads serverName, falling back to Auto.
        val currentVpnServerName = if(currentVpnId!=0) PreferenceHelper.instance.getString("serverName","Auto") else context.getString(
            R.string.auto
        )
        val linkStatusPop=findViewById<TextView>(R.id.linkStatus)
        if(isConnecting){
            linkStatusPop.text= context.getString(R.string.connecting_to_server, currentVpnServerName)
        }else{
            linkStatusPop.text= context.getString(R.string.disconnecting_to_server, currentVpnServerName)
        }
        val nativeView=findViewById<AdNativeView>(R.id.nativeView)
        nativeView.showNativeAdLocation("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", AdManager.adSetting7)
        lifecycle.addObserver(nativeView)///记得绑定lifecycle监听
        findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // The dismiss is requested before the callback runs.
            dismiss()
            runnable.run()
        }
    }

    override fun getInnerLayoutId(): Int {
        return R.layout.link_layout
    }

}
