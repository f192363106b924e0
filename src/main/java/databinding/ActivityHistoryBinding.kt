package databinding

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** View binding of layout activity_history (HistoryActivity looks its views up itself). */
class ActivityHistoryBinding(
    @JvmField val rootView: ConstraintLayout, @JvmField val backIcon: ImageView, @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    /**
     * There is no inflate or bind; the views must be passed in.
     */
    override fun getRoot() = rootView
}
