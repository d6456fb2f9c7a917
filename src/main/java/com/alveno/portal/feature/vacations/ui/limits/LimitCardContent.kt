/*
 * Draws the inside of one limit card: a padded column that holds a header row and, under it, the
 * expandable details. The header row shows the limit's name and accrued days in
 * availableDaysColor, followed by an arrow icon whose angle animates between 0 and 180 degrees as
 * isExpanded changes. The same isExpanded flag goes to AnimatedVisibilityKt.e, together with an
 * ExpandedContent built from the same limit under key 1560580458. LimitCardSlot creates the
 * instances and supplies the changed field from which that call's flags are built.
 */
package com.alveno.portal.feature.vacations.ui.limits

import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.animation.core.AnimateAsStateKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.material3.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.w1_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.m_2
import app.res.Drawables
import kotlin.jvm.internal.Lambda

/**
 * Holds the card state captured from LimitCardSlot. The changed field here is the slot's flag word
 * and is separate from the invoke parameter of the same name.
 */
internal class LimitCardContent(
    private val isExpanded: Boolean,
    private val changed: Int,
    private val limit: LimitUIModel,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    /**
     * Reads the animated State where the icon's modifier is built, so the angle used is the
     * current one: 0f or 180f at rest, and a value between them while the animation runs.
     */
    private fun arrowRotation(rotation: State<Float>): Float = rotation.value

    override fun invoke(
        composer2: ColumnScope,
        composer: Composer,
        changed: Int,
    ) {
        // The body runs when changed masked with 0x51 is not 16, or when composer.s() is false;
        // otherwise only composer.y() is called. For example, changed = 16 gives 16 and 0x51 = 16,
        // so composer.s() decides; changed = 0x50 gives 0x50, so the body runs.
        if (changed and 0x51 != 16 || !composer.s()) {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    478254876,
                    changed,
                    -1,
                    "com.alveno.portal.feature.vacations.ui.limits.ComposableSingletons\$LimitsTabKt.lambda-1.<anonymous>.<anonymous> (LimitsTab.kt:124)",
                )
            }
            val modifier = Modifier.a
            // The column modifier applies SizeKt.h to Modifier.a and then PaddingKt.l with the
            // four values 16f, 18f, 12f and 24f.
            val columnModifier =
                PaddingKt.l(
                    SizeKt.h(modifier, 0.0f, 1, null),
                    u0.i_2.k(16f),
                    u0.i_2.k(18f),
                    u0.i_2.k(12f),
                    u0.i_2.k(24f),
                )
            val arrangement = Arrangement.a
            val alignment = Alignment.a
            val nodes = ComposeUiNode.h

            // Column node: header row and the expandable details
            val columnPolicy = g_2.a(arrangement.g(), alignment.k(), composer, 0)
            val columnHash = ComposablesKt.a(composer, 0)
            val columnLocals = composer.D()
            val columnMaterialized = ComposedModifierKt.e(composer, columnModifier)
            val columnFactory = nodes.a()
            if (composer.u() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.r()
            if (composer.m()) {
                composer.A(columnFactory)
            } else {
                composer.F()
            }
            val columnUpdater = Updater.a(composer)
            Updater.c(columnUpdater, columnPolicy, nodes.c())
            Updater.c(columnUpdater, columnLocals, nodes.e())
            val setColumnHash = nodes.b()
            // The column's hash is written only when columnUpdater.m() is true or the stored value
            // differs; the row below repeats this pattern with its own hash.
            if (columnUpdater.m() || columnUpdater.f() != columnHash) {
                columnUpdater.I(columnHash)
                columnUpdater.O(columnHash, setColumnHash)
            }
            Updater.c(columnUpdater, columnMaterialized, nodes.d())
            // columnScope is kept for the AnimatedVisibilityKt.e call after the row, which takes
            // the column's scope rather than the row's.
            val columnScope = ColumnScopeInstance.a

            // Row node: limit name, value and the expand arrow
            val rowModifier = SizeKt.h(modifier, 0.0f, 1, null)
            val rowPolicy = m0_2.b(arrangement.d(), alignment.i(), composer, 54)
            val rowHash = ComposablesKt.a(composer, 0)
            val rowLocals = composer.D()
            val rowMaterialized = ComposedModifierKt.e(composer, rowModifier)
            val rowFactory = nodes.a()
            if (composer.u() !is Applier<*>) {
                ComposablesKt.c()
            }
            composer.r()
            if (composer.m()) {
                composer.A(rowFactory)
            } else {
                composer.F()
            }
            val rowUpdater = Updater.a(composer)
            Updater.c(rowUpdater, rowPolicy, nodes.c())
            Updater.c(rowUpdater, rowLocals, nodes.e())
            val setRowHash = nodes.b()
            if (rowUpdater.m() || rowUpdater.f() != rowHash) {
                rowUpdater.I(rowHash)
                rowUpdater.O(rowHash, setRowHash)
            }
            Updater.c(rowUpdater, rowMaterialized, nodes.d())
            val rowScope = RowScopeInstance.a

            // The header text passes limit.name, limit.accruedDays, the strings "LimitName" and
            // "LimitValue", and n0_2.a(rowScope, modifier, 1.0f, ...) as its modifier; it is
            // emitted before the arrow, so it comes first in the row.
            LimitsTabKt.LimitValueRow(
                limit.name,
                limit.accruedDays,
                n0_2.a(rowScope, modifier, 1.0f, false, 2, null),
                0L,
                limit.availableDaysColor,
                null,
                "LimitName",
                "LimitValue",
                composer,
                14155776,
                40,
            )
            // The target angle is 180f when expanded and 0f when collapsed; toggling isExpanded
            // moves the value from its current angle toward the new target, under the label "arrow
            // animation".
            val rotation =
                AnimateAsStateKt.d(
                    if (!isExpanded) 0.0f else 180.0f,
                    null,
                    0.0f,
                    "arrow animation",
                    null,
                    composer,
                    3072,
                    22,
                )
            val painter = n0.c_2.c(Drawables.expandArrow, composer, 0)
            val tint = w1_2.b.f()
            // The icon has a null content description and a tint from w1_2.b.f(). Its modifier
            // chains 16f padding, a 24f size, the current angle from arrowRotation and
            // ExpandArrowSemantics.
            IconKt.a(
                painter,
                null,
                m_2.d(
                    androidx.compose.ui.draw.l_2.a(
                        SizeKt.r(
                            PaddingKt.m(modifier, u0.i_2.k(16f), 0.0f, 0.0f, 0.0f, 14, null),
                            u0.i_2.k(24f),
                        ),
                        arrowRotation(rotation),
                    ),
                    false,
                    ExpandArrowSemantics,
                    1,
                    null,
                ),
                tint,
                composer,
                3128,
                0,
            )
            // This call matches the row's opening calls. AnimatedVisibilityKt.e must come after
            // it, so that the details are emitted in the column under the row and not inside the
            // row.
            composer.P()
            // The flags are 0x180006 combined with bits 7–9 of the slot's changed word, shifted
            // down by 3 into bits 4–6. For example, this.changed = 0x380 gives 0x70 and the flags
            // become 0x180076, while this.changed = 0 leaves 0x180006. This uses the field
            // this.changed, not the invoke parameter.
            AnimatedVisibilityKt.e(
                columnScope,
                isExpanded,
                null,
                null,
                null,
                null,
                ComposableLambdaKt.b(composer, 1560580458, true, ExpandedContent(limit)),
                composer,
                0x180006 or ((this.changed shr 3) and 0x70),
                30,
            )
            // This call matches the column's opening calls; the header row and the details emitted
            // before it belong to the column.
            composer.P()
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        } else {
            // Reached only when the mask test above gives 16 and composer.s() is true.
            composer.y()
        }
    }
}
