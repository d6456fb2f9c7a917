/*
 * Renders one LimitUIModel entry for the i_2 item callback. The untyped arguments are cast to
 * their expected types, and colors are derived from a value read through the composer. e_2.c then
 * receives those colors with a keyed slot lambda that carries the limit and its selection flag,
 * and the method always returns Unit.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

import androidx.compose.foundation.interaction.k
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A_2
import androidx.compose.material3.y
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.alveno.portal.feature.core.uicomponents.ComposeSlotLambda2
import mc.i_2

object LimitItemRenderer : i_2 {
    override fun e(
        index: Any?,
        item: Any?,
        selected: Any?,
        interactionSource: Any?,
        composer: Composer,
        changed: Int?,
    ): Any {
        (index as Number).toInt()
        // An argument of any other type throws ClassCastException here, before anything is
        // composed.
        val limit = item as LimitUIModel
        val isSelected = selected as Boolean
        interactionSource as k
        val colorScheme = (composer as ComposerImpl).k(A_2.a) as y
        val colors = androidx.compose.material3.e_2.p(colorScheme.p, composer, 0)
        androidx.compose.material3.e_2.c(
            i0_2.a,
            null,
            colors,
            null,
            null,
            androidx.compose.runtime.internal.b_2.c(49339494, ComposeSlotLambda2(2, limit, isSelected), composer),
            composer,
            196614,
            26,
        )
        return Unit
    }
}
