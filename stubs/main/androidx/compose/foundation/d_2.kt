/*
 * Drop-in for R8's merged BackgroundKt / ScrollKt of compose-foundation as the files call them
 * (compiled form: colours as Long; in the mask a set bit means "use the default"): e
 * background(color, shape), for Java, which can't call the real one (its JVM name is mangled); n
 * rememberScrollState(initial), for Kotlin callers that are plain functions holding the composer
 * (it is @Composable). Hands on to the real library.
 */
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object d_2 {
    @JvmStatic fun e(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun n(initial: Int, composer: Composer, mask: Int): ScrollState {
        val body: @Composable () -> ScrollState = { rememberScrollState(if (mask and 1 != 0) 0 else initial) }
        return (body as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
