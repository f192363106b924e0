/*
 * Holds the result page's views as fields passed to the constructor. It has no inflate or bind, so
 * whoever builds it must look up each view and pass it in. It is open, so a subclass can reuse the
 * fields, and getRoot gives back the ConstraintLayout root.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.zennora.ad_model.view.AdNativeView

/** View binding of layout activity_result_page (ResultPageActivity looks its views up itself). */
open class ResultPageBinding(
    @JvmField val rootView: ConstraintLayout, @JvmField val backIcon: ImageView, @JvmField val delay: TextView,
    @JvmField val line: View, @JvmField val loadingLayout: ConstraintLayout, @JvmField val loss: TextView,
    @JvmField val nativeView: AdNativeView, @JvmField val resultSpeed: TextView, @JvmField val shake: TextView,
    @JvmField val tvAgain: TextView, @JvmField val tvDownSize: TextView, @JvmField val tvDownUnit: TextView,
    @JvmField val tvUpSize: TextView, @JvmField val tvUpUnit: TextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
