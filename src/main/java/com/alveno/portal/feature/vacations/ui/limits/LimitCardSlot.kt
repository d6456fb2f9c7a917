/*
 * Builds one limit card. It takes card colours from CardDefaults using a theme value, then passes
 * a full-width modifier and a LimitCardContent wrapped under key 478254876 to CardKt.a. That key
 * equals the trace key inside LimitCardContent, and the changed word received here is stored in
 * the content, where it becomes part of its AnimatedVisibility flags. The instance is held as
 * lambda1 in ComposableSingletons$LimitsTabKt.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.foundation.interaction.i_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

internal object LimitCardSlot : Lambda<Unit>(6), (Int, LimitUIModel, Boolean, i_2, Composer, Int) -> Unit {
    override fun invoke(
        base: Int,
        limit: LimitUIModel,
        isExpanded: Boolean,
        description: i_2,
        composer: Composer,
        changed: Int,
    ) {
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                1321693994,
                changed,
                -1,
                "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-1.<anonymous> (LimitsTab.kt:119)",
            )
        }
        // MaterialTheme.b or 0 is just MaterialTheme.b, and CardDefaults.b is shifted left by 12
        // bits before it is passed as the flags.
        val colors =
            CardDefaults.a.b(
                MaterialTheme.a.a(composer, MaterialTheme.b or 0).K(),
                0L,
                0L,
                0L,
                composer,
                (CardDefaults.b or 0) shl 12,
                14,
            )
        CardKt.a(
            SizeKt.h(Modifier.a, 0.0f, 1, null),
            null,
            colors,
            null,
            null,
            ComposableLambdaKt.b(composer, 478254876, true, LimitCardContent(isExpanded, changed, limit)),
            composer,
            196614,
            26,
        )
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
