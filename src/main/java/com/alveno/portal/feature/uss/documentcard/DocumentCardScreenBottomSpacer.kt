/*
 * Emits one lazy-list item whose body passes a Modifier built by SizeKt.i from bottomPadding to
 * q0_2.a. The item scope is never read, and bottomPadding is fixed at construction, so a different
 * value needs a new instance.
 */
package com.alveno.portal.feature.uss.documentcard

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

internal class DocumentCardScreenBottomSpacer(
    private val bottomPadding: Float,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int,
    ) {
        // Skips only when the masked flags equal 0b10000 and the composer can skip; itemScope's
        // bits are outside the mask.
        if (changed and 0b1010001 != 0b10000 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-416351019, changed, -1, "com.alveno.portal.feature.uss.documentcard.DocumentCardScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DocumentCardScreen.kt:331)")
            }
            // The Modifier is built from the bare Modifier companion, so nothing from the caller's
            // modifiers is added, and bottomPadding is used as given.
            q0_2.a(SizeKt.i(Modifier, bottomPadding), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
