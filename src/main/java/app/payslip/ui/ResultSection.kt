/*
 * Emits two buttons inside one layout node as a composable lambda, spaced by the given Spacing.
 * invoke either skips the group or opens a reusable node, sets its measure policy, locals, key
 * hash and modifier, then emits a text button and an icon button and closes the node.
 */
package app.payslip.ui

import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.g_2
import app.ui.actionbuttons.ResourceButton
import app.ui.actionbuttons.SurveyResourceButton
import units.Spacing

class ResultSection(
    val lambda: Spacing?,
    val textRes: Int,
    val onClick: () -> Unit,
    val iconRes: Int,
    val onIconClick: () -> Unit
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // When the low two change bits equal 2 and the composer is skipping, the previous output
        // is kept and nothing is emitted.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = lambda
            // Default spacing between the buttons is 16.
            val arrangement = h_2.g(if (spacing != null) spacing.value else 16f)
            val modifier = Modifier
            val measurePolicy = e0_2.b(arrangement, androidx.compose.ui.b_2.j, composer, 0)
            val compoundKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = androidx.compose.ui.a_2.c(composer, modifier)
            val factory = g_2.b
            // Either creates the node on first composition or reuses the existing one; each path
            // must be closed by endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, g_2.e)
            val setKeyHash = g_2.g
            // Skips the key-hash update when the node already exists and its remembered value
            // still matches compoundKeyHash.
            if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compoundKeyHash,
                    composer,
                    compoundKeyHash,
                    setKeyHash
                )
            }
            androidx.compose.runtime.d_2.Y(composer, materialized, g_2.d)
            val rowScope = h0_2.a
            // Children appear in emission order: the textRes/onClick button first, then the
            // iconRes/onIconClick button, each with the same rowScope.a(modifier, 1.0f) result.
            SurveyResourceButton(
                this.textRes,
                this.onClick,
                false,
                rowScope.a(modifier, 1.0f),
                null,
                0L,
                composer,
                0,
                52
            )
            ResourceButton(
                this.iconRes,
                this.onIconClick,
                rowScope.a(modifier, 1.0f),
                false,
                false,
                null,
                0L,
                composer,
                0,
                120
            )
            composer.endNode()
        }
    }
}
