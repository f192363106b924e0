/*
 * Settings tab: the language row opens a single-choice dialog, and the privacy row opens the
 * policy link. Choosing a language stores it as a number starting at 1, then recreates every
 * activity that is neither finishing nor destroyed, so each one reloads with the new choice.
 */
package fragment

import android.app.AlertDialog
import android.view.ViewGroup
import app.base.BaseFragment
import app.util.ActivityStack
import app.util.LinkUtils
import app.util.PreferenceHelper
import com.easywifi.vpn.R
import databinding.FragmentSettingBinding

/** Settings tab (tab 2): language choice and the privacy policy. */
class SettingFragment : BaseFragment<FragmentSettingBinding>() {
    override fun createBinding(viewGroup: ViewGroup?) = FragmentSettingBinding.inflate(layoutInflater, viewGroup, false)

    override fun initView() {
        binding.languageLayout.setOnClickListener {
            val current = PreferenceHelper.Holder.INSTANCE.getInt2("language", 1)
            // Stored values start at 1 while dialog positions start at 0, so the checked item is
            // current - 1. With nothing stored, the default 1 checks the first item. Tapping
            // position 2 stores 3.
            AlertDialog.Builder(requireContext()).setSingleChoiceItems(R.array.languages, current - 1) { dialog, which ->
                dialog.dismiss()
                setLanguage(which + 1)
            }.show()
        }
        binding.privacyLayout.setOnClickListener { LinkUtils.openPrivacyPolicy(requireContext()) }
    }

    /** Stores the value LocaleProvider reads (1 system, 2 en, 3 zh-CN, 4 zh-TW, 5 ko, 6 ja, 7 hi) and recreates the open screens. */
    private fun setLanguage(language: Int) {
        PreferenceHelper.Holder.INSTANCE.putInt("language", language)
        ActivityStack.Holder.INSTANCE.activities.filter { !it.isFinishing && !it.isDestroyed }.forEach { it.recreate() }
    }

    override fun initData() {}

    override fun lazyLoad() {}
}
