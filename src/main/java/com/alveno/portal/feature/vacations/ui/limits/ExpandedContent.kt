/*
 * Lays out the detail rows shown under a limit card's header: it emits one column inline and fills
 * it with LimitValueRow calls built from the LimitUIModel captured at construction.
 * LimitCardContent creates it with the same limit shown in the header and wraps it under key
 * 1560580458, which is also this body's trace key. The rows come in a fixed order: available days,
 * one indented row per limit type, days under review, and finally accrued days in the limit's
 * availableDaysColor. Nothing is kept between calls, so every invocation reads the limit afresh.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.g_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.vacations.VacationStringIds
import kotlin.jvm.internal.Lambda

/**
 * The captured limit is fixed for this instance; LimitCardContent builds a new ExpandedContent on
 * every call, so a different limit simply arrives in a new instance.
 */
internal class ExpandedContent(private val limit: LimitUIModel) : Lambda<Unit>(3),
    (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(
        last: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int,
    ) {
        // The trace start uses the same ComposerKt.H() test as the close at the end, so the two
        // stay paired; changing one guard without the other unbalances the trace.
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                1560580458,
                changed,
                -1,
                "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-1.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LimitsTab.kt:160)",
            )
        }
        val modifier = Modifier.a
        // Column node that holds the detail rows
        val measurePolicy = g_2.a(Arrangement.a.g(), Alignment.a.k(), composer, 0)
        val compositeKeyHash = ComposablesKt.a(composer, 0)
        val localMap = composer.D()
        val materializedModifier = ComposedModifierKt.e(composer, modifier)
        val nodes = ComposeUiNode.h
        val factory = nodes.a()
        if (composer.u() !is Applier<*>) {
            ComposablesKt.c()
        }
        composer.r()
        if (composer.m()) {
            composer.A(factory)
        } else {
            composer.F()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, nodes.c())
        Updater.c(updater, localMap, nodes.e())
        val setCompositeKeyHash = nodes.b()
        // The key hash is written only when updater.m() is true or the stored value differs from
        // compositeKeyHash, so an unchanged hash causes no write.
        if (updater.m() || updater.f() != compositeKeyHash) {
            updater.I(compositeKeyHash)
            updater.O(compositeKeyHash, setCompositeKeyHash)
        }
        Updater.c(updater, materializedModifier, nodes.d())

        // The title comes from a string resource and the value from limit.availableDays, with both
        // colours left at 0L; the same 28f spacing and flags 196992/216 are used for the
        // days-under-review row.
        LimitsTabKt.LimitValueRow(
            n0.f_2.a(VacationStringIds.availableDaysTitle, composer, 0),
            limit.availableDays,
            PaddingKt.m(modifier, 0.0f, u0.i_2.k(28f), 0.0f, 0.0f, 13, null),
            0L,
            0L,
            1,
            null,
            null,
            composer,
            196992,
            216,
        )
        // The forEach sits between composer.e(-2009827914) and composer.N(), so a list whose
        // length changes between calls stays within that bracket; keep both calls around the loop
        // when editing it.
        composer.e(-2009827914)
        // Each limit type adds one row in list order, with subtleTextColor for both colours and
        // 22f spacing; an empty limitTypes adds none. For example, two types give five rows in
        // total: available days, two type rows, days under review and accrued days.
        limit.limitTypes.forEach { type ->
            LimitsTabKt.LimitValueRow(
                "— ${type.name}",
                type.accruedDays,
                PaddingKt.m(Modifier.a, 0.0f, u0.i_2.k(22f), 0.0f, 0.0f, 13, null),
                AppColorPalette.subtleTextColor,
                AppColorPalette.subtleTextColor,
                2,
                null,
                null,
                composer,
                196992,
                192,
            )
        }
        composer.N()
        LimitsTabKt.LimitValueRow(
            n0.f_2.a(VacationStringIds.daysUnderReviewTitle, composer, 0),
            limit.daysUnderReview,
            PaddingKt.m(modifier, 0.0f, u0.i_2.k(28f), 0.0f, 0.0f, 13, null),
            0L,
            0L,
            1,
            null,
            null,
            composer,
            196992,
            216,
        )
        // The last row takes limit.accruedDays and passes limit.availableDaysColor as its second
        // colour, the same colour the header row in LimitCardContent gives the accrued value; it
        // uses 26f spacing instead of 28f.
        LimitsTabKt.LimitValueRow(
            n0.f_2.a(VacationStringIds.accruedDaysTitle, composer, 0),
            limit.accruedDays,
            PaddingKt.m(modifier, 0.0f, u0.i_2.k(26f), 0.0f, 0.0f, 13, null),
            0L,
            limit.availableDaysColor,
            1,
            null,
            null,
            composer,
            196992,
            200,
        )
        // Keep this call after the last LimitValueRow: the rows emitted before it are the ones
        // that belong to the column.
        composer.P()
        if (ComposerKt.H()) {
            ComposerKt.P()
        }
    }
}
