/*
 * Shows the same row as SingleLabelPreview, with the value "16", accentColor and flags 54/236, but
 * with a longer label: the second limit's name from LimitsPreview. It is held as lambda4 under key
 * 563626296, which its trace start repeats.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import kotlin.jvm.internal.Lambda

internal object AdditionalLabelPreview : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if (changed and 11 != 2 || !composer.s()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    563626296,
                    changed,
                    -1,
                    "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-4.<anonymous> (LimitsTab.kt:328)",
                )
            }
            // Only the first argument differs from the call in SingleLabelPreview; the null
            // modifier, the 0L first colour and the trailing nulls are shared.
            LimitsTabKt.LimitValueRow(
                "\u0429\u043e\u0440\u0456\u0447\u043d\u0430 \u0434\u043e\u0434\u0430\u0442\u043a\u043e\u0432\u0430 \u0432\u0456\u0434\u043f\u0443\u0441\u0442\u043a\u0430 \u0437\u0430 \u043e\u0441\u043e\u0431\u043b\u0438\u0432\u0438\u0439 \u0445\u0430\u0440\u0430\u043a\u0442\u0435\u0440 \u043f\u0440\u0430\u0446\u0456",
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
