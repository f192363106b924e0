package coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

object CountElements : (Any?, CoroutineContext.Element) -> Any? {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        return when (element) {
            is ThreadContextElement<*> -> {
                // a single element stands for itself, more of them turn into a count
                val acc = if (countOrElement is Int) countOrElement else 1
                // Folding from 0, the first element yields itself and a second yields 2, the
                // element counting as 1.
                if (acc == 0) element else acc + 1
            }
            else -> countOrElement
        }
    }
}
