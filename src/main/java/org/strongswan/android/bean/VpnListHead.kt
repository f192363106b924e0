/*
 * Binds a VPN list row from its name, flag URL and selection flags. onBind first looks up the
 * required child views and fails with the resource name of any missing id. It then fills in the
 * server name or Auto, the circle-cropped flag, the limited-speed link text and the select icon.
 * Only on the first bind does it request a native ad and register the ad view with the given
 * lifecycle. Setting isSuccess makes later binds skip that step.
 */
package org.strongswan.android.bean

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.viewbinding.ViewBindings
import coil.imageLoader
import androidx.lifecycle.Lifecycle
import app.util.LinkUtils
import app.util.PreferenceHelper
import app.vpn.ColorIds
import app.vpn.DrawableIds
import app.vpn.StringIds
import app.vpn.ViewIds
import com.drake.brv.item.ItemBind as HeadItemBinder
import com.zennora.ad_model.view.AdNativeView
import ads.config.AdManager
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation as CircleCropTransform
import com.drake.brv.BindingAdapter.BindingViewHolder

class VpnListHead(
    private val lifecycle: Lifecycle,
) : BaseObservable(), HeadItemBinder {

    var vpnName: String = ""
    var vpnDescription: String = ""
    var flagUrl: String = ""
    var b01: Int = 0
    /**
     * b02, b03 and b04 delegate to other properties, so reading or writing them acts directly on
     * vpnDescription, vpnName and flagUrl.
     */
    var b02: String by ::vpnDescription
    var b03: String by ::vpnName
    var b04: String by ::flagUrl
    var headIndex: Int = 0
    var type: Int = 0
    var isSelect: Boolean = false
    var isSuccess: Boolean = false

    override fun onBind(holder: BindingViewHolder) {
        val child = holder.itemView
        // The result is discarded, but the lookup still throws if changeLayout, or vpnType below,
        // is missing.
        child.requireChild<RelativeLayout>(ViewIds.changeLayout)
        // the row's root is expected to be a LinearLayout
        child as LinearLayout
        val imgFlag: ImageView = child.requireChild(ViewIds.ic)
        val nativeAdView: AdNativeView = child.requireChild(ViewIds.nativeView)
        val tvNative: TextView = child.requireChild(ViewIds.tvLimited)
        val tvName: TextView = child.requireChild(ViewIds.tvName)
        val tvSelect: ImageView = child.requireChild(ViewIds.tvSelect)
        child.requireChild<TextView>(ViewIds.vpnType)

        // A stored vpnId of 0, which is also the default when it is unset, shows Auto instead of
        // vpnName.
        if (PreferenceHelper.instance.getInt("vpnId", 0) == 0) {
            tvName.text = "Auto"
        } else {
            tvName.text = vpnName
        }

        // The flag loads asynchronously from flagUrl into imgFlag.
        val loader = imgFlag.context.imageLoader
        val request = ImageRequest.Builder(imgFlag.context)
        request.data(flagUrl)
        request.target(imgFlag)
        request.transformations(CircleCropTransform())
        loader.enqueue(request.build())
        val limitedString = imgFlag.context.getString(StringIds.limited_speed_get_premium)
        // Formats the limited-speed text with the get_premium part as a link in the gren colour.
        LinkUtils.setClickableLinks(
            tvNative, limitedString,
            imgFlag.context.resources.getColor(ColorIds.gren),
            imgFlag.context.getString(StringIds.get_premium)
        ) {

        }

        if (isSelect) {
            tvSelect.setImageResource(DrawableIds.vpn_select)
        } else {
            tvSelect.setImageResource(DrawableIds.vpn_unselect)
        }

        // After the first bind, rebinds return here without loading the ad or adding the lifecycle
        // observer again.
        if (isSuccess) return
        nativeAdView.showNativeAdLocation("ca-app-pub-0000000000000000/0000000000", AdManager.adSetting8)
        lifecycle.addObserver(nativeAdView)
        isSuccess = true
    }

    // looks a child view up and fails with the id's resource name when it is missing
    private fun <T : View> View.requireChild(id: Int): T =
        ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))
}
