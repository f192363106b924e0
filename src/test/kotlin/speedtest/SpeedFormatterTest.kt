/*
 * Checks SpeedFormatter.splitSpeed at and around each 1024 step from bytes to gigabytes.
 */
package speedtest

import org.junit.Assert.assertEquals
import org.junit.Test

class SpeedFormatterTest {
    @Test fun splitsAtEachUnitBoundary() {
        val k = 1024L
        // 1536 gives 1.5, and 1048566 / 1024 ≈ 1023.990 gives 1023.99. 1024⁴ stays in GB as 1024
        // GB/s.
        assertEquals(
            listOf("0 B/s", "1023 B/s", "1 KB/s", "1.5 KB/s", "1023.99 KB/s", "1 MB/s", "1 GB/s", "1024 GB/s"),
            listOf(0, k - 1, k, k + k / 2, k * k - 10, k * k, k * k * k, k * k * k * k).map { SpeedFormatter.splitSpeed(it).joinToString(" ") })
    }
}
