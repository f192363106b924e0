/*
 * Checks that nextIntInRange excludes the upper bound, even across a very wide span, and rejects
 * an empty range.
 */
package util.random

import org.junit.Assert.assertTrue
import org.junit.Test

class Random2Test {
    @Test
    fun valuesStayInRange() {
        repeat(200) {
            // The upper bound is exclusive, so (3, 10) gives values from 3 to 9.
            val n = Random2.Companion.nextIntInRange(3, 10)
            assertTrue("$n", n in 3..9)
            // A span of 4 000 000 000 exceeds Int, yet results must stay below the upper bound.
            assertTrue(Random2.Companion.nextIntInRange(-2_000_000_000, 2_000_000_000) < 2_000_000_000)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptyRangeThrows() {
        // Equal bounds leave no value and must throw IllegalArgumentException.
        Random2.Companion.nextIntInRange(5, 5)
    }
}
