/*
 * Wraps an inflated activity_details root and looks up its five child views once, in field
 * initializers, when the binding is built. inflate uses no parent, so the root gets no layout
 * params from a container. An id missing from the layout makes construction throw, because each
 * non-null property gets a platform value.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R
import com.zennora.ad_model.view.AdNativeView

/** View binding of layout activity_details. */
class ActivityDetailsBinding(private val rootView: View) : ViewBinding {
    @JvmField val tv: TextView = rootView.findViewById(R.id.tv)
    @JvmField val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
    @JvmField val backIcon: ImageView = rootView.findViewById(R.id.backIcon)
    @JvmField val nativeView: AdNativeView = rootView.findViewById(R.id.nativeView)
    @JvmField val loadingLayout: ConstraintLayout = rootView.findViewById(R.id.loadingLayout)

    /**
     * getRoot returns the view that was passed in, unchanged.
     */
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ActivityDetailsBinding(inflater.inflate(R.layout.activity_details, null, false))
    }
}
