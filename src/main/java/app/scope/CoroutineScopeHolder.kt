/*
 * Exposes a given coroutine context as a closeable scope; closing cancels its Job, or does nothing
 * if the context holds no Job.
 */
package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext
) : AutoCloseable, CoroutineScope {
    // Auto cancel when closed
    override fun close() {
        coroutineContext[Job]?.cancel(null)
    }
}
