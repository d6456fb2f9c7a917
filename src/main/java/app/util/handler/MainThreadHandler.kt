/*
 * Builds one main-looper Handler for CoroutineDispatcherHolder when the object loads, and
 * runCatching turns any failure into a null holder. createHandler prefers an asynchronous Handler,
 * whose messages are not held back by synchronous barriers.
 */
package app.util.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    private val holder: CoroutineDispatcherHolder? =
        runCatching { CoroutineDispatcherHolder(Looper.getMainLooper().createHandler()) }
            .getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    fun Looper.createHandler(): Handler {
        // On API 28 and later, the public static Handler.createAsync is called through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, this) as Handler
        }
        // Older releases use the hidden async constructor, and fall back to a plain synchronous
        // Handler when it is missing.
        try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            return constructor.newInstance(this, null, true)
        } catch (_: NoSuchMethodException) {
            return Handler(this)
        }
    }
}
