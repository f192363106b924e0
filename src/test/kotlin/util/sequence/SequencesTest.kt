/*
 * Checks that the sequence wrappers chain drop and map correctly, and that a sequence over an
 * iterator can be iterated only once.
 */
package util.sequence

import org.junit.Assert.assertEquals
import org.junit.Test

class SequencesTest {
    @Test
    fun dropMapAndCollect() {
        val source = Sequences.asSequence(listOf(1, 2, 3, 4, 5).iterator())
        // Two drops of one element each skip 1 and 2, leaving 3, 4 and 5, which map to 6, 8 and
        // 10.
        val doubled = MappingSequence(DropSequence(source, 1).drop(1)) { n: Any? -> (n as Int) * 2 }
        assertEquals(listOf(6, 8, 10), SequenceListKt.toList(doubled))
        // SequenceIterable lets the standard toList read a sequence.
        assertEquals(listOf("x"), SequenceIterable(IteratorSequence(listOf("x").iterator())).toList())
    }

    @Test(expected = IllegalStateException::class)
    fun anIteratorSequenceIsWalkedOnce() {
        val once = Sequences.asSequence(listOf(1).iterator())
        once.iterator()
        // The second call throws, since the single iterator was already handed out.
        once.iterator()
    }
}
