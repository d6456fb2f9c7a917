/*
 * Renders one of five Compose layouts chosen by kind, taking its inputs from the untyped primary
 * and secondary fields and the enabled flag. Kind 0 draws a payslip summary card, kind 1 a
 * pull-to-refresh box around a lazy signatories list, kind 2 a text field, kind 3 a drawer item,
 * and every other kind an arrow button. Each branch casts p1 to a Composer and p2 to a Number of
 * change flags. The casts of primary and secondary must match the kind, otherwise a
 * ClassCastException is thrown at render time.
 */
package com.alveno.portal.feature.payslips.ui.uielements

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.A_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.y
import androidx.compose.ui.node.g_2
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.uss.ui.documentcard.SignatoriesLazyList
import com.alveno.portal.ui.main.BottomBarItem
import com.alveno.portal.ui.main.DrawerItems
import payslip.model.PayDetailsUIModel
import theme.AppColors
import widgets.ArrowButtons

// Composable content for several screens; [kind] selects which one is rendered.
class PayslipElementContent(
    @JvmField val primary: Any?,
    @JvmField val kind: Int,
    @JvmField val secondary: Any?,
    @JvmField val enabled: Boolean
) : (Any?, Any?) -> Any {

    /**
     * Fixes kind to 4, which no branch matches, so the call falls to the else branch and the two
     * directions and enabled go straight to ArrowButton.
     */
    constructor(primary: ArrowDirection, secondary: ArrowDirection, enabled: Boolean) :
            this(primary, 4, secondary, enabled)

    /**
     * Every branch returns Unit. The branch calls O() and emits nothing only when the low two bits
     * of p2 equal 2 and the composer's B() returns true.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Example: changed = 6 has low bits 2, so skipping depends on B(), while changed =
                // 1 has low bits 1 and always renders.
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    val modifier = Modifier
                    // The background is AppColors.selectedBackground when enabled and y.d
                    // otherwise, with I_2.a as the third argument.
                    val cardModifier = androidx.compose.foundation.d_2.e(
                        modifier,
                        if (enabled) AppColors.selectedBackground else y.d,
                        I_2.a
                    )
                    // The same 8 is the card padding, the first offset before the sum and the
                    // offset above the details row, so changing it moves all three together.
                    val spacing = 8f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.r(cardModifier, spacing)
                    // For the outer node, Y() runs first. Then either l(nodeFactory) when O is
                    // true or h0() otherwise. After that the policy, locals, hash and modifier are
                    // set in that order. The title row and details row below repeat the same
                    // sequence with their own values.
                    val columnPolicy = q_2.a(h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val impl = composer as ComposerImpl
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, paddedModifier)
                    val nodeFactory = g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    val setMeasurePolicy = g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = g_2.e
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    val setHash = g_2.g
                    // The hash setter runs only when O is true or when K() no longer matches the
                    // hash read from P before Y().
                    if (impl.O || impl.K() != columnHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = g_2.d
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)

                    val fillWidth = i0_2.a
                    val rowArrangement = h_2.g
                    val rowAlignment = androidx.compose.ui.b_2.j
                    // This row holds the title and the sum and fills the width through i0_2.a. Its
                    // arrangement h_2.g and alignment b_2.j are reused for the details row.
                    val rowPolicy = e0_2.b(rowArrangement, rowAlignment, composer, 6)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, fillWidth)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (impl.O || impl.K() != rowHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowHash, impl, rowHash, setHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)

                    val mainInfo = primary as PayDetailsUIModel
                    val ctx = secondary as Context
                    // The title falls back from titleText to the string for titleRes, and to an
                    // empty string when both are null, so Text never receives null.
                    var title = mainInfo.titleText
                    if (title == null) {
                        val titleRes = mainInfo.titleRes
                        title = if (titleRes != null) ctx.getString(titleRes) else ""
                    }
                    val typographyLocal = N1_2.a
                    val titleStyle = (impl.k(typographyLocal) as L1_2).j
                    val weight = 1.0f
                    // With the fixed weight 1.0 the check passes and the clamp keeps 1.0. A zero
                    // or negative value would throw IllegalArgumentException. With fill set to
                    // true, the title takes the row width that the sum leaves.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    val weightModifier = LayoutWeightElement(
                        if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight,
                        true
                    )
                    A1_2.b(
                        title, weightModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        titleStyle, composer, 0, 0, 65532
                    )
                    // The sum uses the typography's h style and the title uses j. Both are read
                    // from the N1_2.a local.
                    val sumStyle = (impl.k(typographyLocal) as L1_2).h
                    val sumModifier = androidx.compose.foundation.layout.a_2.v(modifier, spacing, 0.0f, 0.0f, 0.0f, 14)
                    A1_2.b(
                        mainInfo.sum, sumModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        sumStyle, composer, 48, 0, 65532
                    )
                    // Closes the title-and-sum row before the optional details row opens.
                    impl.p(true)

                    // This group is closed by the p(false) after the if block, whether or not the
                    // details row is emitted.
                    impl.U(-2133787868)
                    val month = mainInfo.month
                    val days = mainInfo.days
                    val hours = mainInfo.hours
                    // The details row is emitted only when at least one of month, days or hours is
                    // non-null. For example, with only days set the row holds just the days entry.
                    if (listOfNotNull(month, days, hours).isNotEmpty()) {
                        val detailsModifier = androidx.compose.foundation.layout.a_2
                            .v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                            .then(fillWidth)
                        val detailsPolicy = e0_2.b(rowArrangement, rowAlignment, composer, 6)
                        val detailsHash = impl.P
                        val detailsLocals = impl.m()
                        val detailsNodeModifier = androidx.compose.ui.a_2.c(composer, detailsModifier)
                        impl.Y()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.h0()
                        }
                        androidx.compose.runtime.d_2.Y(composer, detailsPolicy, setMeasurePolicy)
                        androidx.compose.runtime.d_2.Y(composer, detailsLocals, setLocals)
                        if (impl.O || impl.K() != detailsHash) {
                            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(detailsHash, impl, detailsHash, setHash)
                        }
                        androidx.compose.runtime.d_2.Y(composer, detailsNodeModifier, setModifier)
                        // Each entry has its own U/p(false) pair, so a null value still opens and
                        // closes its group. Each non-null entry passes a fixed resource id and its
                        // value to c_2.j.
                        impl.U(-168694829)
                        if (month != null) {
                            com.bumptech.glide.c_2.j(2131886722, month, null, composer, 0)
                        }
                        impl.p(false)
                        impl.U(-168686831)
                        if (days != null) {
                            com.bumptech.glide.c_2.j(2131886346, days, null, composer, 0)
                        }
                        impl.p(false)
                        impl.U(-168678861)
                        if (hours != null) {
                            com.bumptech.glide.c_2.j(2131886583, hours, null, composer, 0)
                        }
                        impl.p(false)
                        impl.p(true)
                    }
                    // Closes the details group opened before the if, then the card column.
                    impl.p(false)
                    impl.p(true)
                }
                return Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    // The refresh state from b_2.d is used twice: in the box modifier together
                    // with enabled and the primary callback, and by the indicator at the end.
                    val pullRefreshState = androidx.compose.material3.pulltorefresh.b_2.d(composer)
                    val modifier = Modifier
                    // primary must be a no-argument callback; it is passed to b_2.c with the state
                    // and enabled.
                    val onRefresh = primary as () -> Unit
                    val boxModifier = androidx.compose.material3.pulltorefresh.b_2.c(
                        modifier, enabled, pullRefreshState, onRefresh
                    )
                    val boxAlignment = androidx.compose.ui.b_2.a
                    // The outer box and the indicator box both get their policy from l.e with
                    // b_2.a and false.
                    val boxPolicy = androidx.compose.foundation.layout.l.e(boxAlignment, false)
                    val impl = composer as ComposerImpl
                    val boxHash = impl.P
                    val boxLocals = impl.m()
                    val boxNodeModifier = androidx.compose.ui.a_2.c(composer, boxModifier)
                    val nodeFactory = g_2.b
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    val setMeasurePolicy = g_2.f
                    androidx.compose.runtime.d_2.Y(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = g_2.e
                    androidx.compose.runtime.d_2.Y(composer, boxLocals, setLocals)
                    val setHash = g_2.g
                    if (impl.O || impl.K() != boxHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(boxHash, impl, boxHash, setHash)
                    }
                    val setModifier = g_2.d
                    androidx.compose.runtime.d_2.Y(composer, boxNodeModifier, setModifier)

                    val boxScope = androidx.compose.foundation.layout.o_2.b
                    // The list fills the box through i0_2.b, with 4 passed as one of its padding
                    // values.
                    val listModifier = androidx.compose.foundation.layout.a_2.t(i0_2.b, 0.0f, 4f, 1)
                    impl.U(-1948004430)
                    val items = secondary as List<*>
                    // The content lambda is cached in the composer. It is rebuilt as
                    // SignatoriesLazyList and stored with e0 only when h reports that items
                    // changed or the slot still holds i_2.a, so recomposing with the same list
                    // reuses the stored lambda.
                    val itemsChanged = impl.h(items)
                    var content = impl.K()
                    if (itemsChanged || content == androidx.compose.runtime.i_2.a) {
                        content = SignatoriesLazyList(items, 0)
                        impl.e0(content)
                    }
                    val listContent = content as (Any?) -> Any?
                    impl.p(false)
                    // The lazy list gets the cached content with 6 and 254 as its trailing flags.
                    androidx.compose.foundation.lazy.b_2.a(
                        listModifier, null, null, false, null, null, null, false, listContent, composer, 6, 254
                    )

                    // The indicator gets its own box, placed through boxScope with b_2.b. It is
                    // emitted after the list, so it draws above it.
                    val indicatorModifier = boxScope.c(modifier, androidx.compose.ui.b_2.b)
                    val indicatorPolicy = androidx.compose.foundation.layout.l.e(boxAlignment, false)
                    val indicatorHash = impl.P
                    val indicatorLocals = impl.m()
                    val indicatorNodeModifier = androidx.compose.ui.a_2.c(composer, indicatorModifier)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, indicatorPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, indicatorLocals, setLocals)
                    if (impl.O || impl.K() != indicatorHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(indicatorHash, impl, indicatorHash, setHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, indicatorNodeModifier, setModifier)
                    val indicatorDefaults = androidx.compose.material3.pulltorefresh.a_2.a
                    val colorSchemeLocal = A_2.a
                    // The indicator's container and content colors come from the color scheme's p
                    // and a fields.
                    val containerColor = (impl.k(colorSchemeLocal) as androidx.compose.material3.y).p
                    val indicatorColor = (impl.k(colorSchemeLocal) as androidx.compose.material3.y).a
                    // The same refresh state and enabled flag reach the indicator, so it follows
                    // the modifier's pull state.
                    indicatorDefaults.a(
                        pullRefreshState, enabled, null, containerColor, indicatorColor, 0.0f, composer, 0, 36
                    )
                    // The first p(true) closes the indicator box and the second closes the outer
                    // refresh box.
                    impl.p(true)
                    impl.p(true)
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    // Unlike kinds 0 and 1, kinds 2 and 3 emit nothing at all when enabled is
                    // false.
                    composer.O()
                } else if (enabled) {
                    // primary must be a String and secondary exactly Modifier.Companion. The
                    // second argument is true and every later boolean is false.
                    CoreUiComponents.AppTextField(
                        primary as String,
                        true,
                        secondary as Modifier.Companion,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        composer,
                        3120,
                        0,
                        2032
                    )
                }
                return Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else if (enabled) {
                    // secondary must be a BottomBarItem and primary a one-argument callback, both
                    // passed to DrawerItems.
                    val item = secondary as BottomBarItem
                    DrawerItems(primary as (Any?) -> Any?, item, null, composer, 0)
                }
                return Unit
            }
            else -> {
                // Reached for kind 4 and for any other kind not matched above; both primary and
                // secondary must be ArrowDirection.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as ComposerImpl).B()) {
                    composer.O()
                } else {
                    // The arrow color is always y.h, whatever the enabled value, which is passed
                    // separately.
                    val color = y.h
                    ArrowButtons.ArrowButton(
                        primary as ArrowDirection,
                        secondary as ArrowDirection,
                        enabled,
                        color,
                        null,
                        composer,
                        24576,
                        32
                    )
                }
                return Unit
            }
        }
    }
}
