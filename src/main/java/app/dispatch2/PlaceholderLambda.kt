package app.dispatch2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Composable content that takes a [Modifier] and draws nothing.
 */
object PlaceholderLambda : @Composable (Modifier) -> Unit {

    /**
     * Serves where a slot requires content but nothing should be shown; the modifier is accepted
     * and ignored.
     */
    @Composable
    override fun invoke(modifier: Modifier) {
    }
}
