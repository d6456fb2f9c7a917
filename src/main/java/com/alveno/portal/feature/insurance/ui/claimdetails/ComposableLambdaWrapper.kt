/*
 * Adapts a composable content lambda to a three-argument callback that receives the composer and
 * change flags as plain values. On each invoke it either skips when nothing changed, or draws the
 * content according to index: inside a 16dp-padded column with top or 14dp-spaced arrangement, or
 * directly with no column.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import callbacks.TernaryCallback

class ComposableLambdaWrapper(
    private val content: ComposableLambda,
    val index: Int
) : TernaryCallback {
    // Column with 16dp padding that hosts the content in its scope
    private val paddedColumn: @Composable (Arrangement.Vertical) -> Unit = { verticalArrangement ->
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = Alignment.Start,
            content = { content(this, currentComposer, 6) })
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        // changed carries the caller's change flags, which the mask test below reads to decide
        // whether recomposition can be skipped.
        val changed = (p3 as Number).toInt()
        // Nothing changed and the composer may skip: keep the previous content
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // This callback is not composable itself, so the composer is passed explicitly
        val column = paddedColumn as (Arrangement.Vertical, Composer, Int) -> Unit
        // Example: index 1 places the children 14dp apart inside the padded column, index 2 draws
        // the content bare with flags 6, and any other index draws it bare with flags 0.
        when (index) {
            0 -> column(Arrangement.Top, composer, 0)

            1 -> column(Arrangement.spacedBy(14.dp), composer, 0)

            2 -> content(composer, 6)

            else -> content(composer, 0)
        }
        return Unit
    }
}
