/*
 * Renders one expandable row from a FaqUIModel, skips recomposition when index, item and expanded
 * are unchanged, and flags the row at index 0 as the first one.
 */
package app.ui.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.ui.navigation.DisposeAction
import insurance.ui.model.FaqUIModel

object ItemRow : (Int, FaqUIModel, Boolean, MutableInteractionSource, Composer, Int) -> Unit {
    override fun invoke(
        index: Int,
        item: FaqUIModel,
        expanded: Boolean,
        interactionSource: MutableInteractionSource,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // For each parameter whose bits in changed are still zero, composer.changed decides: index
        // adds 4 if changed, else 2; item adds 32 or 16; expanded adds 256 or 128.
        if (changed and 6 == 0) {
            dirty = dirty or if (composer.changed(index)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(item)) 32 else 16
        }
        if (changed and 384 == 0) {
            dirty = dirty or if (composer.changed(expanded)) 256 else 128
        }
        // With changed 8192 and none of the three parameters changed, dirty is 8192 | 2 | 16 | 128
        // = 8338, so the row is skipped while the composer is skipping.
        if (dirty and 8339 == 8338 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val isFirst = index == 0
            val paddedModifier = Modifier.padding(horizontal = 16.dp)
            composer.startReplaceGroup(1154157802)
            var properties = composer.rememberedValue()
            if (properties === Composer.Empty) {
                // Created only while the slot still holds Composer.Empty, so the same instance is
                // reused on later recompositions.
                properties = DisposeAction(3)
                composer.updateRememberedValue(properties)
            }
            composer.endReplaceGroup()
            val modifier = paddedModifier.semantics(false, properties as (SemanticsPropertyReceiver.() -> Unit))
            android.support.v4.media.session.a_2.h(
                item.title,
                item.description,
                expanded,
                isFirst,
                modifier,
                composer,
                dirty and 0x380,
                0,
            )
        }
    }
}
