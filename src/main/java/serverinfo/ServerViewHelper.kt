/*
 * Fills the current-server header from stored preferences. Coil loads the flag with a circle crop
 * and shows the country icon while loading or on error. The name shows the auto label when the
 * stored vpnId is 0 or missing, and the stored server name otherwise. The premium text gets its
 * link styling.
 */
package serverinfo

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.util.LinkUtils
import app.util.PreferenceHelper
import coil.load
import coil.transform.CircleCropTransformation
import com.easywifi.vpn.R

/** The current-server header (flag, name, premium link) shared by the VPN screens. */
object ServerViewHelper {
    @JvmStatic
    fun showServerInfo(ic: ImageView, tvName: TextView, tvLimited: TextView, context: Context) {
        ic.load(PreferenceHelper.instance.getString("serverImage", "")) {
            transformations(CircleCropTransformation())
            placeholder(R.mipmap.icon_country)
            error(R.mipmap.icon_country)
        }
        tvName.text = if (PreferenceHelper.instance.getInt("vpnId", 0) == 0) context.getString(R.string.auto)
        else PreferenceHelper.instance.getString("serverName", "")
        LinkUtils.setClickableLinks(tvLimited, context.getString(R.string.limited_speed_get_premium),
            context.getColor(R.color.gren), context.getString(R.string.get_premium)) {}
    }
}
