/*
 * Checks that computeDeviceId on the Robolectric application returns exactly 32 lowercase hex
 * characters; when the check fails, the message is the id itself.
 */
package app.util

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceIdUtilsTest {
    @Test
    fun idIs32HexCharacters() {
        val id = DeviceIdUtils.computeDeviceId(RuntimeEnvironment.getApplication())
        assertTrue(id, id.matches(Regex("[0-9a-f]{32}")))
    }
}
