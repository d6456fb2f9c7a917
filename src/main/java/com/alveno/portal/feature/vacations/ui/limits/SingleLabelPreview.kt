/*
 * Previews a single LimitValueRow with a fixed label, the value "16" and accentColor; the label is
 * the same string as the first limit's name in LimitsPreview. It is held as lambda3 under key
 * -212692302, which matches its trace key.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import kotlin.jvm.internal.Lambda

internal object SingleLabelPreview : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // As in the other previews, the row is emitted unless changed and 11 equals 2 and
        // composer.s() is true; in that case composer.y() is called instead.
        if (changed and 11 != 2 || !composer.s()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    -212692302,
                    changed,
                    -1,
                    "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-3.<anonymous> (LimitsTab.kt:316)",
                )
            }
            // The modifier is null and the first colour is 0L, and the flags 54 and 236 are the
            // same pair AdditionalLabelPreview uses.
            LimitsTabKt.LimitValueRow(
                "\u0429\u043e\u0440\u0456\u0447\u043d\u0430 \u043e\u0441\u043d\u043e\u0432\u043d\u0430 \u0432\u0456\u0434\u043f\u0443\u0441\u0442\u043a\u0430",
                "16",
                null,
                0L,
                AppColorPalette.accentColor,
                null,
                null,
                null,
                composer,
                54,
                236,
            )
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            composer.y()
        }
    }
}
