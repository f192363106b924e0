/*
 * Wraps the settings-tab layout. The constructor looks up the language and privacy rows by id as
 * soon as it is built, and the non-null property types make a missing id fail there. inflate
 * defaults to no parent and no attach.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.easywifi.vpn.R

/** View binding of layout fragment_setting (the Settings tab). */
class FragmentSettingBinding(private val rootView: View) : ViewBinding {
    @JvmField val languageLayout: View = rootView.findViewById(R.id.languageLayout)
    @JvmField val privacyLayout: View = rootView.findViewById(R.id.privacyLayout)

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attach: Boolean = false) =
            FragmentSettingBinding(inflater.inflate(R.layout.fragment_setting, parent, attach))

        @JvmStatic
        fun bind(root: View) = FragmentSettingBinding(root)
    }
}
