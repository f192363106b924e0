/*
 * Writes a string, a boolean and an int through PreferenceHelper.instance and reads them back. The
 * string is read through getInstance(), so both accessors must reach the same stored values.
 */
package app.util

import app.base.BaseTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class PreferenceHelperTest {
    @Test
    fun valuesComeBackFromTheAppsPreferencesFile() {
        val prefs = PreferenceHelper.instance
        assertTrue(prefs.putString("serverName", "Tokyo"))
        prefs.putBoolean("isVip", true)
        prefs.putInt("vpnId", 7)
        assertEquals("Tokyo", PreferenceHelper.getInstance().getString("serverName", ""))
        assertTrue(prefs.getBoolean2("isVip"))
        assertEquals(7, prefs.getInt("vpnId", 0))
        // getInt2 returns the given default, 3, for a key that was never written.
        assertEquals(3, prefs.getInt2("missing", 3))
    }
}
