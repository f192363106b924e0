/*
 * Installs and undoes the thread-local state of a context's ThreadContextElements.
 * updateThreadContext takes a count or an element, or folds one from the context when given null.
 * It returns NO_THREAD_ELEMENTS when there are none, the single element's old value when there is
 * one, or a ThreadState when there are several. restoreThreadContext must receive that same value.
 */
package coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS: Any = Symbol("NO_THREAD_ELEMENTS")

val countOrElement: (Any?, CoroutineContext.Element) -> Any? = CountElements

val findElement: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = FindThreadElement

val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState = SaveThreadState

@Suppress("UNCHECKED_CAST")
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    if (oldState is ThreadState) {
        // restore the elements in the reverse order of their update
        var index = oldState.elements.size - 1
        while (index >= 0) {
            oldState.elements[index]!!.restoreThreadContext(context, oldState.oldStates[index])
            index--
        }
    } else {
        val element = context.fold(null, findElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, countOrState: Any?): Any? {
    // Example: with one element the fold yields that element. With two it yields 2, because the
    // second step counts the held element as 1 and adds 1.
    val count = countOrState ?: context.fold(0, countOrElement)!!
    return if (count == 0) {
        NO_THREAD_ELEMENTS
    } else if (count is Int) {
        context.fold(ThreadState(context, count), updateState)
    } else {
        (count as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
