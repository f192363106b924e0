/*
 * Runs with the device locale set to fr. choose opens the Settings tab, taps the language row and
 * clicks an entry of the latest dialog. It then idles the main looper so the screen is recreated,
 * and returns the newest live activity. The test picks Japanese and then the system entry,
 * checking both the stored preference and the locale of the recreated screen.
 */
package fragment

import android.app.Activity
import android.os.Looper
import app.ui2.VpnTestSupport
import app.util.ActivityStack
import app.util.PreferenceHelper
import com.zennora.wifispeed.MainActivity
import com.zennora.wifispeed.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class, qualifiers = "fr")
class SettingFragmentTest {
    private val vpn = VpnTestSupport()

    @After fun stop() = vpn.stop()

    /** Opens the Settings tab of [main], picks list entry [index] of the language dialog and returns the recreated screen. */
    private fun choose(main: Activity, index: Int): Activity {
        (main as MainActivity).mBinding.settingLayout.performClick()
        // Lets the tab switch settle so that the SettingFragment exists with its binding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // single fails unless exactly one SettingFragment is attached.
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().binding.languageLayout.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        // idle runs every pending main-looper task, including the recreation that the choice
        // triggers.
        shadowOf(Looper.getMainLooper()).idle()
        // The old screen can stay in the list in a destroyed state, so the last one not destroyed
        // is taken.
        return ActivityStack.Holder.INSTANCE.activities.last { !it.isDestroyed }
    }

    private fun Activity.locale(): Locale = resources.configuration.locales[0]

    @Test fun japaneseIsStoredAndUsedSystemFollowsTheDeviceLocale() {
        ActivityStack.Holder.INSTANCE.activities.clear() // screens left open by earlier tests in this JVM
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val japanese = choose(main, 5)
        // The stored value is the entry index plus one, so 5 gives 6. The default differs from the
        // expected value, so a missing key fails.
        assertEquals(6, PreferenceHelper.Holder.INSTANCE.getInt2("language", 1))
        assertEquals("ja", japanese.locale().language)
        val system = choose(japanese, 0)
        assertEquals(1, PreferenceHelper.Holder.INSTANCE.getInt2("language", 0))
        // Entry 0 stores 1 and leaves the locale to the device's fr.
        assertEquals("fr", system.locale().language)
    }
}
