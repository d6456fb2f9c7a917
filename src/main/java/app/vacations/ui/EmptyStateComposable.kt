/*
 * Draws a titled empty-state card through the three-argument callback, passing on the modifier.
 */
package app.vacations.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import callbacks.TernaryCallback
import uiutils.ComposeViewUtils

object EmptyStateComposable : TernaryCallback {
    // Renders the empty-state card; skips recomposition when the modifier is unchanged.
    override fun invoke(
        modifierArg: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val emptyViewModifier = modifierArg as Modifier
        val composer = composerArg as Composer
        var dirty = (changedArg as Number).toInt()
        // With no modifier bits set, mark 4 if the composer reports it changed, else 2.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(emptyViewModifier)) 4 else 2
        }
        // For example 16 with an unchanged modifier becomes 18, and 18 and 0x13 is 18, so it
        // skips.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Shifting by 6 moves the modifier bits to 7 to 9: 18 becomes 1152, masked to 128.
            ComposeViewUtils.showTitledCard(
                d_2.H(composer, 2131886423),
                d_2.H(composer, 2131886422),
                emptyViewModifier,
                0,
                0,
                false,
                composer,
                dirty shl 6 and 0x380,
                120
            )
        }
        return Unit
    }
}
