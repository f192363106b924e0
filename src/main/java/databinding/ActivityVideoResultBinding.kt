/*
 * A constructor-only binding for activity_video_result: it has no inflate or bind, so the caller
 * must supply each view.
 */
package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zennora.ad_model.view.AdNativeView

/** View binding of layout activity_video_result (VideoResultActivity looks its views up itself). */
class ActivityVideoResultBinding(
    @JvmField val rootView: ConstraintLayout, @JvmField val backIcon: ImageView, @JvmField val loadingLayout: ConstraintLayout,
    @JvmField val nativeView: AdNativeView, @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    /**
     * getRoot returns the ConstraintLayout passed in.
     */
    override fun getRoot() = rootView
}
