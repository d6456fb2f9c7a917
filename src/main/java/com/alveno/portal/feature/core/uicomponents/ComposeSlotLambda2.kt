/*
 * Draws one of several small composable pieces, chosen by an integer kind fixed at construction,
 * through a single three-argument function object. Each call takes a scope or click handler as the
 * first argument, a j_2 composer as the second and an Int bit mask as the third. The stored data
 * and active flag supply the content and the selected or open state. Every branch casts data to
 * the type that branch expects, so a kind paired with data of another type fails with
 * ClassCastException at call time. Every branch returns Unit.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.N0_2
import androidx.compose.runtime.O0
import androidx.compose.runtime.j_2
import cards.CardContentLambda
import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction
import com.alveno.portal.feature.vacations.ui.ui.limits.LimitUIModel
import com.alveno.portal.ui.fragment.FragmentSemanticsLambda
import com.alveno.portal.ui.main.BottomBarItem
import app.position.PositionUIModel
import semantics.SemanticsLambda
import app.theme.ThemeColors

/**
 * The same instance can be invoked many times; kind, data and active are fixed, so each call for a
 * given instance takes the same branch. Kinds 0 to 3 are reachable only through this primary
 * constructor, and any kind outside 0 to 4 falls through to the position-card branch.
 */
class ComposeSlotLambda2 public constructor(
    @JvmField val kind: Int,
    @JvmField val data: Any?,
    @JvmField val active: Boolean
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Pairs a PositionUIModel with kind 5, which has no case of its own and therefore runs the
     * else branch.
     */
    public constructor(position: PositionUIModel, active: Boolean) : this(5, position, active)

    /**
     * Pairs a ValidationResult with kind 4, the branch that draws a ClickableField.
     */
    public constructor(validation: ValidationResult, active: Boolean) : this(4, validation, active)

    /**
     * The three arguments are cast rather than typed, so callers must pass values of the types
     * each branch casts to; a non-Number third argument throws before anything is drawn.
     */
    public override operator fun invoke(p1INTERFACE: Any?, p2INTERFACE: Any?, p3INTERFACE: Any?): Any? = when (kind) {
        // The first argument here is a click handler, not a layout scope, unlike every other
        // branch.
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val onClick = p1INTERFACE as () -> Unit
            // Every branch casts the same composer both to j_2 and to n_2, so the object passed in
            // must implement both.
            val composer = p2INTERFACE as j_2
            // changed is a var because the next step may add bits to it before the mask test.
            var changed = (p3INTERFACE as Number).toInt()
            // Only when bits 2 and 4 are both clear does the result of h(onClick) set one of them:
            // 4 if h returns true, 2 otherwise. For example changed 0 becomes 4 or 2, while
            // changed 6 stays 6.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as androidx.compose.runtime.n_2).h(onClick)) 4 else 2)
            }
            // The O() path is taken only when changed masked with 0x13 equals 18 and B() returns
            // true. For example changed 16 with h false becomes 18 and reaches the B() test, while
            // changed 16 with h true becomes 20, masks to 16 and draws.
            if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // active is passed to ClickableField alongside the ValidationResult.
                val isCurrent = active
                // The mask passed on is changed shifted left by three and kept to 0x70. For
                // example 18 shifted gives 144, and 144 and 0x70 is 16. The two integer ids are
                // passed through unchanged.
                ClickableFields.ClickableField(2131886112, onClick, androidx.compose.ui.l.a, 2131231002,
                    data as ValidationResult, isCurrent, composer, (changed shl 3) and 0x70)
            }
            Unit
        }
        // The first argument is a layout scope; it is both tested with f and used to build the
        // icon modifier.
        3 -> {
            val scope = p1INTERFACE as androidx.compose.foundation.layout.s_2
            val composer = p2INTERFACE as j_2
            val changed = (p3INTERFACE as Number).toInt()
            // This folds the same steps as kind 4 into one condition: bits 2 and 4 are set from
            // f(scope) only when both are clear, and then the value masked with 0x13 must equal 18
            // for B() to be consulted.
            if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.n_2).f(scope)) 4 else 2)
                    else changed) and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // active decides which of the item's two icons is loaded.
                val isSelected = active
                val item = data as BottomBarItem
                // Bottom bar icon, switched to its selected variant when active
                val painter = com.bumptech.glide.c_2.J(if (isSelected) item.selectedIcon else item.icon, composer, 0)
                // The same tint, modifier and alignment values are used whether or not the item is
                // active; only the painter changes.
                val tint = androidx.compose.ui.graphics.y.i
                val modifier = androidx.compose.ui.l.a
                val alignment = androidx.compose.ui.b_2.n
                // The icon modifier comes from t_2.a applied to the plain modifier and alignment.
                // The description argument is null.
                androidx.compose.material3.q0_2.a(painter, null,
                    (scope as androidx.compose.foundation.layout.t_2).a(modifier, alignment), tint, composer, 3120, 0)
            }
            Unit
        }
        // The first argument is cast only to check its type and is not otherwise used; the column
        // is later given t_2.a as its scope.
        2 -> {
            p1INTERFACE as androidx.compose.foundation.layout.s_2
            val composer = p2INTERFACE as j_2
            val changed = (p3INTERFACE as Number).toInt()
            // Unlike kinds 3 and 4, this branch never adds bits to changed. It consults B() only
            // when changed masked with 0x11 equals 16, so changed 16 can take the O() path, while
            // 17 or 0 always draws.
            if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // Limit card: a header row with a rotating arrow and an animated details section below it
                val state = androidx.compose.ui.l.a
                // fillMaxWidth is reused for both the outer column and the header row.
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.i0_2.a
                val startPadding = 16f
                val iconSize = 24f
                // The column is padded 16 at the start, 18, 12 and 24 in order. The 16 and 24
                // values are reused below for the arrow's start padding and size.
                val columnModifier = androidx.compose.foundation.layout.a_2.u(fillMaxWidth, startPadding, 18f, 12f, iconSize)
                val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c,
                    androidx.compose.ui.b_2.m, composer, 0)
                val impl = composer as androidx.compose.runtime.n_2
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                // Each layout node follows the same fixed order: Y(), then l(nodeFactory) or h0()
                // depending on O, then the measure policy, the locals, the key and finally the
                // materialized modifier. The row below repeats this order inside the column.
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                val setKey = androidx.compose.ui.node.g_2.g
                // The key step runs only when O is true or K() differs from the key captured
                // before the node was opened.
                if (impl.O || impl.K() != columnKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKey, impl, columnKey, setKey)
                }
                val setModifier = androidx.compose.ui.node.g_2.d
                androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)
                val columnScope = androidx.compose.foundation.layout.t_2.a
                // The flags value 54 is passed to the row policy, unlike the 0 used for the column
                // policy.
                val rowPolicy = androidx.compose.foundation.layout.e0_2.b(androidx.compose.foundation.layout.h_2.g,
                    androidx.compose.ui.b_2.k, composer, 54)
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, fillMaxWidth)
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                if (impl.O || impl.K() != rowKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKey, impl, rowKey, setKey)
                }
                androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                val a = data as LimitUIModel
                val name = a.name
                // The check can throw only for a non-positive weight; with the literal 1.0f it
                // passes. The clamp to Float.MAX_VALUE also leaves 1.0f unchanged, so the name and
                // value element gets weight 1 with fill set to true.
                if (!(1.0f > 0.0)) {
                    val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                        "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                val weight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                // The limit's name, value and details go to d_2.e with the weight modifier and two
                // fixed test tags, so the text takes the row's remaining width beside the arrow
                // icon.
                com.bumptech.glide.d_2.e(name, a.value, weight, 0L, a.details, null, "LimitName", "LimitValue", composer,
                    14155776, 40)
                val isOpen = active
                val animateFloat: N0_2 = androidx.compose.animation.core.c_2.b(if (!isOpen) 0.0f else 180.0f, null,
                    "arrow animation", composer, 3072, 22)
                val painter = com.bumptech.glide.c_2.J(2131231005, composer, 0)
                val tint = androidx.compose.ui.graphics.y.i
                // The arrow is built from the plain modifier, padded 16 at the start only, sized
                // 24 by i0_2.l, then given the animated value.
                val iconModifier = androidx.compose.ui.draw.f_2.g(androidx.compose.foundation.layout.i0_2.l(
                    androidx.compose.foundation.layout.a_2.v(state, startPadding, 0.0f, 0.0f, 0.0f, 14), iconSize),
                    (animateFloat.value as Number).toFloat())
                // The semantics lambda is built only when K() returns the i_2.a sentinel, in which
                // case it is stored through e0. Otherwise the value K() returned is cast and used,
                // and the U call is balanced by p(false).
                impl.U(-1437879894)
                var semanticsBlock = impl.K()
                if (semanticsBlock === androidx.compose.runtime.i_2.a) {
                    semanticsBlock = PayslipsSwitchFunction(20)
                    impl.e0(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val semanticsProperties = semanticsBlock as (Any?) -> Unit
                impl.p(false)
                androidx.compose.material3.q0_2.a(painter, null,
                    androidx.compose.ui.semantics.n_2.b(iconModifier, false, semanticsProperties), tint, composer, 3120, 0)
                // This p(true) comes after the icon, so the animated section that follows is built
                // with columnScope, below the header row.
                impl.p(true)
                // d_2.e receives the open flag and a content lambda created by b_2.c with a fixed
                // key, wrapping CardContentLambda over the same LimitUIModel.
                androidx.compose.animation.d_2.e(columnScope, isOpen, null, null, null, null,
                    androidx.compose.runtime.internal.b_2.c(1291261784, CardContentLambda(a, 18), composer), composer,
                    1572870, 30)
                impl.p(true)
            }
            Unit
        }
        // Neither the scope nor the change mask is used here; the third argument is cast only to
        // check its type.
        1 -> {
            p1INTERFACE as androidx.compose.animation.n_2
            val composer = p2INTERFACE as j_2
            (p3INTERFACE as Number).toInt()
            // The list is drawn only while active is true; when inactive, nothing is emitted.
            if (active) com.bumptech.glide.c_2.g(data as List<*>, null, composer, 0)
            Unit
        }
        // The tab label color comes from ThemeColors.tabText, whatever the active flag.
        0 -> {
            p1INTERFACE as androidx.compose.foundation.layout.s_2
            val composer = p2INTERFACE as j_2
            val changed = (p3INTERFACE as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                val color = ThemeColors.tabText
                // Tab label: the selected tab uses a copy of the text style with a different font weight
                val style: androidx.compose.ui.text.J_2
                // Each style choice sits inside its own U/p(false) pair with a distinct key, so
                // the two paths are grouped apart.
                if (active) {
                    val impl = composer as androidx.compose.runtime.n_2
                    impl.U(-1578234588)
                    // The active style is built from the typography's h style with the weight r.h;
                    // the other arguments are passed as defaults under the mask 16777211.
                    style = androidx.compose.ui.text.J_2.a((impl.k(N1_2.a) as L1_2).h, 0L, 0L,
                        androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777211)
                    impl.p(false)
                } else {
                    val impl = composer as androidx.compose.runtime.n_2
                    impl.U(-1578127607)
                    // The inactive style is the typography's j style, used as it is.
                    style = (impl.k(N1_2.a) as L1_2).j
                    impl.p(false)
                }
                // The label gets padding 12 from a_2.r; data must be a String here.
                val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.l.a, 12f)
                A1_2.b(data as String, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 432, 0, 65528)
            }
            Unit
        }
        else -> {
            // Same structure as the limit card: the first argument is checked by its cast only,
            // and the 0x11 mask test decides whether B() is consulted.
            p1INTERFACE as androidx.compose.foundation.layout.s_2
            val composer = p2INTERFACE as j_2
            val changed = (p3INTERFACE as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                (composer as androidx.compose.runtime.n_2).O()
            } else {
                // Position card: a weighted column of texts, each with its own remembered semantics block
                val state = androidx.compose.ui.l.a
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.i0_2.a
                // The outer row fills the width with padding 24, and the inner column takes weight
                // 1 of it.
                val rowModifier = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, 24f)
                val rowPolicy = androidx.compose.foundation.layout.e0_2.b(androidx.compose.foundation.layout.h_2.a,
                    androidx.compose.ui.b_2.j, composer, 0)
                val impl = composer as androidx.compose.runtime.n_2
                val rowKey = impl.P
                val rowLocals = impl.m()
                val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                val nodeFactory = androidx.compose.ui.node.g_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                val setLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                val setKey = androidx.compose.ui.node.g_2.g
                if (impl.O || impl.K() != rowKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKey, impl, rowKey, setKey)
                }
                val setModifier = androidx.compose.ui.node.g_2.d
                androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                // The column's children are spaced 6 apart through h_2.g.
                val arrangement = androidx.compose.foundation.layout.h_2.g(6f)
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", 1.0f,
                        "; must be greater than zero")
                    throw IllegalArgumentException(message.toString())
                }
                // The weight element is joined with fillMaxWidth through h, so the column is both
                // weighted and full width.
                val columnModifier = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    .h(fillMaxWidth)
                val columnPolicy = androidx.compose.foundation.layout.q_2.a(arrangement, androidx.compose.ui.b_2.m,
                    composer, 6)
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                impl.Y()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                if (impl.O || impl.K() != columnKey) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKey, impl, columnKey, setKey)
                }
                androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)
                val q2 = data as PositionUIModel
                val title = q2.title
                val typography: O0 = N1_2.a
                // The typography is looked up from N1_2.a with k before each text rather than
                // once, and each text picks its style, k or j, from that lookup.
                val titleStyle = (impl.k(typography) as L1_2).k
                val highlightColor = ThemeColors.highlightText
                impl.U(833782714)
                var titleSemantics = impl.K()
                val empty = androidx.compose.runtime.i_2.a
                // The same K, sentinel, e0 pattern as the limit card's arrow is used for each of
                // the texts below. Each has its own U key and its own FragmentSemanticsLambda or
                // SemanticsLambda index, so the texts' blocks are kept apart.
                if (titleSemantics === empty) {
                    titleSemantics = FragmentSemanticsLambda(27)
                    impl.e0(titleSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val titleProperties = titleSemantics as (Any?) -> Unit
                impl.p(false)
                // The title and the two detail texts below are drawn in ThemeColors.highlightText
                // with flags 384. The subtitle and the optional details pass 0L for color with
                // flags 0.
                A1_2.b(title, androidx.compose.ui.semantics.n_2.b(state, false, titleProperties), highlightColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65528)
                val subtitleStyle = (impl.k(typography) as L1_2).j
                impl.U(833790300)
                var subtitleSemantics = impl.K()
                if (subtitleSemantics === empty) {
                    subtitleSemantics = FragmentSemanticsLambda(28)
                    impl.e0(subtitleSemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val subtitleProperties = subtitleSemantics as (Any?) -> Unit
                impl.p(false)
                val subtitleModifier = androidx.compose.ui.semantics.n_2.b(state, false, subtitleProperties)
                A1_2.b(q2.subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 0, 0, 65532)
                impl.U(833792715)
                val navigationFinish = active
                // The details line appears only when active is true; primaryDetail and
                // secondaryDetail below are always drawn.
                if (navigationFinish) {
                    val detailsStyle = (impl.k(typography) as L1_2).j
                    impl.U(833799804)
                    var detailsSemantics = impl.K()
                    if (detailsSemantics === empty) {
                        detailsSemantics = FragmentSemanticsLambda(29)
                        impl.e0(detailsSemantics)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val detailsProperties = detailsSemantics as (Any?) -> Unit
                    impl.p(false)
                    val detailsModifier = androidx.compose.ui.semantics.n_2.b(state, false, detailsProperties)
                    A1_2.b(q2.details, detailsModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, detailsStyle, composer, 0, 0, 65532)
                }
                impl.p(false)
                val primaryStyle = (impl.k(typography) as L1_2).j
                impl.U(833808090)
                var primarySemantics = impl.K()
                if (primarySemantics === empty) {
                    primarySemantics = SemanticsLambda(0)
                    impl.e0(primarySemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val primaryProperties = primarySemantics as (Any?) -> Unit
                impl.p(false)
                val primaryModifier = androidx.compose.ui.semantics.n_2.b(state, false, primaryProperties)
                A1_2.b(q2.primaryDetail, primaryModifier, highlightColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, primaryStyle, composer, 384, 0, 65528)
                val secondaryStyle = (impl.k(typography) as L1_2).j
                impl.U(833818013)
                var secondarySemantics = impl.K()
                if (secondarySemantics === empty) {
                    secondarySemantics = SemanticsLambda(1)
                    impl.e0(secondarySemantics)
                }
                @Suppress("UNCHECKED_CAST")
                val secondaryProperties = secondarySemantics as (Any?) -> Unit
                impl.p(false)
                val secondaryModifier = androidx.compose.ui.semantics.n_2.b(state, false, secondaryProperties)
                A1_2.b(q2.secondaryDetail, secondaryModifier, highlightColor, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, secondaryStyle, composer, 384, 0, 65528)
                impl.p(true)
                impl.U(-757080596)
                impl.p(false)
                impl.p(true)
            }
            Unit
        }
    }
}
