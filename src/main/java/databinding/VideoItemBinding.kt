/*
 * Wraps one row of the video list. Its icon, title and delay text are looked up by id when bind
 * builds the binding, and a missing id makes that construction fail.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R

/** View binding of layout item_video_layout. */
class VideoItemBinding(private val rootView: View) : ViewBinding {
    @JvmField val icon: ImageView = rootView.findViewById(R.id.icon)
    @JvmField val title: TextView = rootView.findViewById(R.id.title)
    @JvmField val delayTime: TextView = rootView.findViewById(R.id.delayTime)

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = VideoItemBinding(view)
    }
}
