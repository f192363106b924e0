/*
 * Checks that HashIndexedMap walks keys in insertion order and that getOrPut returns null for a
 * new key but the stored value for an existing one. It also checks that an iterator opened before
 * a removal skips the removed key.
 */
package app.lru

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class IterableLinkedMapTest {
    @Test
    fun iteratesInInsertionOrderAndSurvivesRemoval() {
        val map = HashIndexedMap<String, Int>()
        listOf("a", "b", "c", "d").forEachIndexed { i, k -> assertNull(map.getOrPut(k, i)) }
        assertEquals(0, map.getOrPut("a", 9))
        val walk = map.iterator()
        assertEquals("a", walk.next().key)
        // Removing b after the walk has already passed a must not break the walk: it goes on with
        // c and d only.
        assertEquals(1, map.remove("b"))
        assertEquals(listOf("c", "d"), walk.asSequence().map { it.key }.toList())
        assertFalse(map.contains("b"))
        assertEquals(listOf("a", "c", "d"), map.map { it.key })
    }
}
