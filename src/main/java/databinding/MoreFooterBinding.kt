package databinding

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R

/** View binding of layout more_foot_layout (the more/less footer of the nearby list). */
class MoreFooterBinding(private val rootView: View) : ViewBinding {
    @JvmField val moreIcon: ImageView = rootView.findViewById(R.id.moreIcon)

    override fun getRoot() = rootView

    companion object {
        /**
         * Wraps an already inflated footer view; it inflates nothing itself.
         */
        @JvmStatic
        fun bind(view: View) = MoreFooterBinding(view)
    }
}
