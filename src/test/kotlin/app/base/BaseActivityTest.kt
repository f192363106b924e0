/*
 * Builds a WebViewActivity through Robolectric and counts PopLoading views in its content frame.
 * It checks that showLoading adds exactly one, that a back press leaves it in place, that
 * dismissLoading removes it, and that a second showLoading adds one again.
 */
package app.base

import android.view.ViewGroup
import com.zennora.m_base.ui.WebViewActivity
import com.zennora.m_base.view.PopLoading
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class BaseActivityTest {
    @Test
    fun loadingPopupShowsAndDismisses() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // Counts the content frame's PopLoading children at the moment of the call, so each
        // assertion sees the current count rather than a count taken earlier.
        fun popups() = (0 until content.childCount).count { content.getChildAt(it) is PopLoading }
        activity.showLoading()
        assertEquals(1, popups())
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("back does not dismiss the loading popup", 1, popups())
        activity.dismissLoading()
        assertEquals(0, popups())
        activity.showLoading()
        assertEquals(1, popups())
    }
}
