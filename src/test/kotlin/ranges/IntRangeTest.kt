/*
 * Checks that this package's IntRange includes both bounds, hashes from its bounds, and treats
 * reversed bounds as empty.
 */
package ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class IntRangeTest {
    @Test
    fun boundsAreInclusiveAndEmptyRangesAreEqual() {
        val range = IntRange(2, 5)
        assertTrue(range.contains(2) && range.contains(5))
        assertFalse(range.contains(6))
        assertEquals(listOf(2, 3, 4, 5), range.toList())
        // 67 = 31·2 + 5, the first bound times 31 plus the last.
        assertEquals(67, range.hashCode())
        // Reversed bounds give an empty range that equals EMPTY.
        assertEquals(IntRange.EMPTY, IntRange(5, 2))
        assertTrue(IntRange.EMPTY.isEmpty)
    }
}
