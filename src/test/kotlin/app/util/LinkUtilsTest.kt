/*
 * Checks two LinkUtils calls. setClickableLinks turns each match of a pattern into a
 * ClickableSpan, and all spans share one callback. openPrivacyPolicy, when nothing else takes the
 * intent, falls back to WebViewActivity with the policy URL in its url extra.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.zennora.m_base.ui.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun everyMatchIsClickable() {
        val view = TextView(app)
        var clicks = 0
        // The pattern is an alternation, so both words get their own span; the colour value takes
        // no part in the checks.
        LinkUtils.setClickableLinks(view, "Read Terms and Privacy", 0xFF3985FF.toInt(), "Terms|Privacy") { clicks++ }
        val text = view.text as Spanned
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each span is mapped back to the text it covers, in the order getSpans returns them.
        assertEquals(listOf("Terms", "Privacy"), spans.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        // Clicking each span once must raise the shared counter once per span, two in all.
        spans.forEach { it.onClick(view) }
        assertEquals(2, clicks)
    }

    @Test
    fun privacyPolicyFallsBackToWebViewActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        LinkUtils.openPrivacyPolicy(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://docs.example/privacy_policy.html", started.getStringExtra("url"))
    }
}
