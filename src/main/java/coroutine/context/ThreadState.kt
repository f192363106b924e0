package coroutine.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

// Stands for kotlinx.coroutines.internal.ThreadState (private there): the saved states of a context's thread elements.
class ThreadState(@JvmField val context: CoroutineContext, n: Int) {
    /**
     * Both arrays hold n slots and are all null at first.
     */
    @JvmField val oldStates = arrayOfNulls<Any?>(n)
    @JvmField val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField var index = 0
}

// Stands for kotlinx.coroutines.internal.Symbol (internal there): a named marker object.
class Symbol(@JvmField val symbol: String) {
    /**
     * Symbol("NONE") prints as "<NONE>".
     */
    override fun toString() = "<$symbol>"
}
