/*
 * Wraps the Wi-Fi tab layout: the name and state texts plus six tool entries. Each is looked up by
 * id when the binding is built, and the non-null property types make a missing id fail at
 * construction rather than at a later click. inflate defaults to no parent and no attach and wraps
 * the result; bind wraps a view that already exists.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R

/** View binding of layout fragment_wifi (the Wi-Fi tab). */
class FragmentWifiBinding(private val rootView: View) : ViewBinding {
    @JvmField val tvWifiName: TextView = rootView.findViewById(R.id.tvWifiName)
    @JvmField val tvWifiState: TextView = rootView.findViewById(R.id.tvWifiState)
    @JvmField val speedTest: View = rootView.findViewById(R.id.speedTest)
    @JvmField val nearby: View = rootView.findViewById(R.id.nearby)
    @JvmField val details: View = rootView.findViewById(R.id.details)
    @JvmField val history: View = rootView.findViewById(R.id.history)
    @JvmField val videoTest: View = rootView.findViewById(R.id.videoTest)
    @JvmField val searchTest: View = rootView.findViewById(R.id.searchTest)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            FragmentWifiBinding(inflater.inflate(R.layout.fragment_wifi, parent, attach))

        @JvmStatic
        fun bind(root: View) = FragmentWifiBinding(root)
    }
}
