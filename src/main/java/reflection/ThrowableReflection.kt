/*
 * Looks up Throwable.addSuppressed once, when the companion initialises, and exposes it as a
 * nullable Method, so callers can attach suppressed exceptions only on runtimes that provide it.
 */
package reflection

import java.lang.reflect.Method

abstract class ThrowableReflection {
    companion object {
        // Throwable.addSuppressed(Throwable) looked up reflectively, or null when absent.
        @JvmField
        val addSuppressedMethod: Method?
        init {
            val throwableClass: Class<*> = Throwable::class.java
            var result: Method? = null
            for (m in throwableClass.getMethods()) {
                if (m.getName().equals("addSuppressed")) {
                    val params = m.parameterTypes
                    // Only the one-parameter overload whose parameter type is exactly Throwable is
                    // accepted, and the first match ends the search.
                    val paramType: Class<*>? = if (params.size == 1) params.get(0) else null
                    if (paramType == Throwable::class.java) {
                        result = m
                        break
                    }
                }
            }
            addSuppressedMethod = result
            for (m in throwableClass.getMethods()) {
                if (m.getName().equals("getSuppressed")) {
                    break
                }
            }
        }
    }
}
