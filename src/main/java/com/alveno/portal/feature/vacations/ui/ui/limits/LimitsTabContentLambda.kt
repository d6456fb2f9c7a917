/*
 * Composes the limits tab within the n_2 layout scope. A column, built on a modifier that uses
 * AppColors.background, holds an optional PositionSelector and a CoreUiComponents.Tabs list of the
 * limits, and a BottomPanel create button may follow it. Two references from the scope link the
 * parts: the column's constraints come from showCreateButton and the button's reference, and the
 * button is placed with the shared PARENT_CONSTRAINTS block. Constraint and key lambdas are kept
 * in composer slots and rebuilt only when their inputs change or nothing is stored yet. The
 * composer is cast to ComposerImpl without a check.
 */
package com.alveno.portal.feature.vacations.ui.ui.limits

import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.constraintlayout.compose.n_2
import apptheme.AppColors
import bottompanel.BottomPanel
import com.alveno.portal.feature.core.uicomponents.ConstraintLambda
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import app.compose.content.ContentLambda
import positionselector.PositionSelector

class LimitsTabContentLambda(
    private val scope: n_2,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val showCreateButton: Boolean,
    private val onCreateVacationClick: (() -> Unit)?,
    private val selectedPositionIndex: Int?,
    private val limits: List<LimitUIModel>,
    private val positions: List<String>,
    private val onPositionSelect: (Int) -> Unit,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Skipping is considered only when flags masked with 0xb equal exactly 2, for example
        // flags 2 or 6 but not 3 or 10. Even then, the body returns early only if B() reports
        // true.
        if (((flags and 0xb) xor 2) == 0) {
            val skippingComposer = composer as ComposerImpl
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }
        scope.d()
        val composerImpl = composer as ComposerImpl
        composerImpl.U(-388625593)
        val layoutScope = scope.c().b as n_2
        val contentRef = layoutScope.b()
        val buttonRef = layoutScope.b()
        val scrollModifier = androidx.compose.foundation.d_2.o(
            androidx.compose.foundation.d_2.e(Modifier, AppColors.background, I_2.a),
            androidx.compose.foundation.d_2.n(0, composerImpl, 1),
            true,
        )
        composerImpl.U(1650033138)
        // Using `or` evaluates both checks on every pass. A new ConstraintLambda is stored when
        // either check reports true or the slot holds the empty marker, so the column's
        // constraints follow showCreateButton and buttonRef and otherwise reuse the stored
        // instance.
        val invalid = composerImpl.g(showCreateButton) or composerImpl.f(buttonRef)
        var contentConstraints = composerImpl.K()
        val empty = androidx.compose.runtime.i_2.a
        if (invalid || contentConstraints === empty) {
            contentConstraints = ConstraintLambda(showCreateButton, buttonRef, 1)
            composerImpl.e0(contentConstraints)
        }
        composerImpl.p(false)
        val columnModifier = n_2.a(scrollModifier, contentRef, contentConstraints as (Any?) -> Any?)

        // Column node with the position selector and the limit tabs
        val measurePolicy = androidx.compose.foundation.layout.q_2.a(
            androidx.compose.foundation.layout.h_2.c,
            androidx.compose.ui.b_2.m,
            composerImpl,
            0,
        )
        val compoundKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.c(composerImpl, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.h0()
        }
        androidx.compose.runtime.d_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.d_2.Y(composerImpl, localMap, androidx.compose.ui.node.g_2.e)
        val setCompoundKeyHash = androidx.compose.ui.node.g_2.g
        // The compound key hash is written on the O branch or when the stored value differs from
        // P; otherwise the write is skipped.
        if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompoundKeyHash)
        }
        androidx.compose.runtime.d_2.Y(composerImpl, materializedModifier, androidx.compose.ui.node.g_2.d)
        composerImpl.U(-2025138458)
        val positionIndex = selectedPositionIndex
        // A null index leaves out the selector entirely, and positions and onPositionSelect then
        // go unused.
        if (positionIndex != null) {
            PositionSelector.Content(
                positionIndex,
                3072,
                composerImpl,
                androidx.compose.foundation.layout.a_2.v(Modifier, 0f, 16f, 0f, 0f, 13),
                positions,
                onPositionSelect,
            )
        }
        composerImpl.p(false)
        // The same value of 8 feeds both h_2.g for the arrangement and a_2.b for the content
        // padding.
        val spacing = 8f
        val arrangement = androidx.compose.foundation.layout.h_2.g(spacing)
        val contentPadding = androidx.compose.foundation.layout.a_2.b(0f, spacing, 1)
        val tabsModifier = androidx.compose.foundation.layout.a_2.v(Modifier, 0f, 16f, 0f, 0f, 13)
        composerImpl.U(-2025127005)
        var keySelector = composerImpl.K()
        // NAME_OF is a shared singleton with no inputs, so it is stored once and never replaced;
        // Tabs keys each limit by its name.
        if (keySelector === empty) {
            keySelector = LimitsTabSelector.NAME_OF
            composerImpl.e0(keySelector)
        }
        composerImpl.p(false)
        CoreUiComponents.Tabs(
            limits,
            keySelector as (Any?) -> Any?,
            tabsModifier,
            contentPadding,
            arrangement,
            false,
            null,
            false,
            null,
            null,
            null,
            false,
            false,
            LimitsComposableSingletons.content,
            composerImpl,
            28080,
            3456,
            4064,
        )
        composerImpl.p(true)
        composerImpl.U(1650194674)
        // The button is composed only when showCreateButton is true and a click callback exists; a
        // false flag or a null callback omits it.
        if (showCreateButton && onCreateVacationClick != null) {
            val fillModifier = i0_2.a
            composerImpl.U(-2024982641)
            var buttonConstraints = composerImpl.K()
            // PARENT_CONSTRAINTS is likewise stored only while the slot holds the empty marker.
            if (buttonConstraints === empty) {
                buttonConstraints = LimitsTabSelector.PARENT_CONSTRAINTS
                composerImpl.e0(buttonConstraints)
            }
            composerImpl.p(false)
            BottomPanel.Content(
                false,
                n_2.a(fillModifier, buttonRef, buttonConstraints as (Any?) -> Any?),
                androidx.compose.runtime.internal.b_2.c(
                    -706628733,
                    ContentLambda(14, onCreateVacationClick, false),
                    composerImpl,
                ),
                composerImpl,
                384,
                1,
            )
        }
        composerImpl.p(false)
        composerImpl.p(false)
    }
}
