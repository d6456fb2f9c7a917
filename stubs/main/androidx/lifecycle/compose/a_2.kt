/*
 * Drop-in for R8's name of lifecycle-runtime-compose's FlowExtKt as the files call it in compiled
 * form: e(flow, composer) = flow.collectAsStateWithLifecycle() with its defaults. Hands on to the
 * real library.
 */
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> e(flow: StateFlow<T>, composer: Composer): State<T> {
        val body: @Composable () -> State<T> = { flow.collectAsStateWithLifecycle() }
        return (body as (Composer, Int) -> State<T>)(composer, 0)
    }
}
