/*
 * Wraps the main screen: a ViewPager2 and three tab entries, each a clickable layout with an icon
 * and a label. Every view is looked up by id when the binding is built, and the non-null property
 * types make a missing id fail right there instead of at first use.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R

/** View binding of layout activity_home (the three-tab main screen). */
class MainBinding(private val rootView: View) : ViewBinding {
    @JvmField val viewPager: ViewPager2 = rootView.findViewById(R.id.viewPager)
    @JvmField val vpnLayout: View = rootView.findViewById(R.id.vpnLayout)
    @JvmField val wifiLayout: View = rootView.findViewById(R.id.wifiLayout)
    @JvmField val settingLayout: View = rootView.findViewById(R.id.settingLayout)
    @JvmField val ivVpn: ImageView = rootView.findViewById(R.id.ivVpn)
    @JvmField val wifi: ImageView = rootView.findViewById(R.id.wifi)
    @JvmField val ivSetting: ImageView = rootView.findViewById(R.id.ivSetting)
    @JvmField val tvVpn: TextView = rootView.findViewById(R.id.tvVpn)
    @JvmField val tvWifi: TextView = rootView.findViewById(R.id.tvWifi)
    @JvmField val tvSetting: TextView = rootView.findViewById(R.id.tvSetting)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            MainBinding(inflater.inflate(R.layout.activity_home, parent, attach))

        @JvmStatic
        fun bind(root: View) = MainBinding(root)
    }
}
