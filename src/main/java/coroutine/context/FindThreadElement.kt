/*
 * Fold step that keeps the first ThreadContextElement found in a context. Earlier non-matching
 * elements give null until one matches.
 */
package coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object FindThreadElement : (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? {
    override fun invoke(old: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Once an element has been found, every later element is ignored.
        if (old != null) return old
        return element as? ThreadContextElement<*>
    }
}
