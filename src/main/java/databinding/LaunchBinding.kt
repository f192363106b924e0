/*
 * Wraps the splash layout and its progress bar. inflate inflates the layout and sends the root
 * through bind, which looks the bar up by id. The !! throws at once if the layout has no view with
 * that id, so progress is never null.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.easywifi.vpn.R

/** View binding of layout activity_start (the splash). */
class LaunchBinding(private val rootView: View, @JvmField val progress: ProgressBar) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false): LaunchBinding =
            bind(inflater.inflate(R.layout.activity_start, parent, attach))

        @JvmStatic
        fun bind(root: View) = LaunchBinding(root, ViewBindings.findChildViewById(root, R.id.progress)!!)
    }
}
