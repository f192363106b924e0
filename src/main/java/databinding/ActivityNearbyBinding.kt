/*
 * A constructor-only binding for activity_nearby: it has no inflate or bind, so the caller must
 * supply every view, and nothing here checks them against the layout.
 */
package databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zennora.ad_model.view.AdNativeView

/** View binding of layout activity_nearby (NearbyActivity looks its views up itself). */
class ActivityNearbyBinding(
    @JvmField val rootView: ConstraintLayout, @JvmField val backIcon: ImageView, @JvmField val loadingLayout: ConstraintLayout,
    @JvmField val nativeView: AdNativeView, @JvmField val recyclerView: RecyclerView, @JvmField val tvAgain: TextView,
    @JvmField val wifiSize: TextView,
) : ViewBinding {
    /**
     * getRoot returns the ConstraintLayout passed to the constructor.
     */
    override fun getRoot() = rootView
}
