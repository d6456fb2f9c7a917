/*
 * Body slot content: wraps the captured content in a Material 3 Surface. The surface's modifier is
 * the captured modifier plus the PaddingValues passed in, so the body is inset by whatever space
 * the enclosing layout reserves. The padding is the only parameter checked for changes here;
 * content's change bits come from dirty3.
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// <editor-fold desc="com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:442)">
internal class MainScreenContentSurface(private val modifier: Modifier, private val content: (Composer, Int) -> Unit, private val dirty3: Int) : Lambda<Unit>(3), (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var p3 = p3
        // If the caller left the padding's slot (bits 1–3) at 0, the composer compares p1 with its
        // last value. It sets 4 when the padding changed and 2 when it is equal.
        if (p3 and 14 == 0) {
            p3 = p3 or (if (p2.changed(p1)) 4 else 2)
        }
        // With the padding unchanged, p3 = 2 + 16 = 18 ands with 91 to 18, and the surface is
        // skipped. A changed padding gives 20, which ands to 16 and recomposes.
        if (p3 and 91 == 18 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-976690339, p3, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:442)")
            // The default mask 126 is 0b1111110 and marks arguments two through seven as
            // defaulted, so only the padded modifier and the content lambda are actually supplied.
            Surface(
                modifier.padding(p1),
                null,
                0L,
                0L,
                0f,
                0f,
                null,
                composableLambda(p2, 1997868706, true) { p1: Composer, p2: Int ->
                    if (p2 and 11 == 2 && p1.skipping) {
                        p1.skipToGroupEnd()
                    } else {
                        if (isTraceInProgress()) traceEventStart(1997868706, p2, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:445)")
                        // content receives dirty3 bits 10–12 moved down to bits 1–3, which is its
                        // own slot from the enclosing call. It is composed inside a tracked
                        // composable lambda keyed 1997868706.
                        content.invoke(p1, dirty3 shr 9 and 14)
                        if (isTraceInProgress()) traceEventEnd()
                    }
                },
                p2,
                12582912,
                126,
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
// </editor-fold>
