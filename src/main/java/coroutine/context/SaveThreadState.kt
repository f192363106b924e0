/*
 * Fold step that runs updateThreadContext on each ThreadContextElement. It stores the element and
 * the old value it returned in the same slot, then advances index, and passes other elements
 * through unchanged.
 */
package coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object SaveThreadState : (ThreadState, CoroutineContext.Element) -> ThreadState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        return when (element) {
            is ThreadContextElement<*> -> {
                val oldValue = element.updateThreadContext(state.context)
                // Pairing by index lets restore hand each element its own saved value.
                state.oldStates[state.index] = oldValue
                state.elements[state.index++] = element as ThreadContextElement<Any?>
                state
            }
            else -> state
        }
    }
}
