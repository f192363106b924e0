/*
 * Creates Handler instances whose messages are asynchronous where possible: the public createAsync
 * factory on API 28 and later, a reflective three-argument constructor before that, and a plain
 * Handler if that constructor is missing. The object's initializer sends the main looper through
 * the same path to build a coroutine dispatcher.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val asyncMethod = Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
            return asyncMethod.invoke(null, looper) as Handler
        }

        // The lookup needs the exact parameter types, so the Boolean is given as the primitive
        // type to match the constructor's boolean parameter.
        val constructor = try {
            Handler::class.java
                .getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
        } catch (e: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }

        // Passing true sets the async flag; a null callback leaves dispatch to the handler's own
        // message handling.
        return constructor.newInstance(looper, null, true)
    }

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread handler context; any failure yields null.
        val mainDispatcher = kotlin.runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher(null)
        }.getOrNull()
    }
}
