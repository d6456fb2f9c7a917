/*
 * Renders one of several Compose UI bodies (a popup, a mark header, request and document cards,
 * option rows, selectable and filter items, empty states, employee details and an expandable list
 * header) through a single three-argument function value. The constructor stores an int key and
 * two untyped payloads, and invoke switches on that key. Each branch casts the payloads to the
 * types it expects, treats p2 as the composer and p3 as the change-flag integer, and in four
 * branches reads p1 as a scope, padding or list element. Most branches first test the change flags
 * and then emit nested layout nodes, caching callbacks in the composer between passes.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.P0_2
import androidx.compose.material3.p1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.O0
import buttons.ButtonIcons
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.core.uicomponents.sheets.SheetStateAction
import com.alveno.portal.feature.itservice.ui.model.UrgencyUIModel
import com.alveno.portal.feature.news.ui.details.DetailsMapCallback
import com.alveno.portal.feature.news.ui.details.DetailsStateAction
import com.alveno.portal.feature.payslips.ui.PayslipsSemanticsCallback
import com.alveno.portal.feature.profile.ui.edit.EditOptionsState
import com.alveno.portal.feature.profile.ui.edit.OptionClickCallback
import com.alveno.portal.feature.signdoc.ui.SignDocComponents
import com.alveno.portal.feature.uss.ui.USSEmptyScreenType
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardAction
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardSections
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardState
import com.alveno.portal.feature.uss.ui.search.filters.FilterComponents
import com.alveno.portal.feature.uss.ui.search.filters.FilterOption
import emptystate.EmptyStateComponents
import employee.EmployeeDetails
import formatting.LabeledJoining
import formatting.ValueFormatting
import inforows.InfoRows
import itrequests.RequestCardData
import labels.LabeledValue
import listcontent.ListContentLambda
import selection.SelectableItems
import theme.AppColors
import ussmodels.UssDocumentPart
import ussmodels.UssListItem

/**
 * Composable bodies of cards, list items and headers; [id] selects which body runs.
 */
class ComposableSwitchLambda : (Any, Any, Any) -> Unit {
    /**
     * Read once per call by the when in invoke: 0 through 13 each pick a numbered body, and every
     * other value, negative ones included, runs the else body.
     */
    @JvmField
    val id: Int

    /**
     * Neither payload has a fixed type. Each branch casts subject and argument to what it needs,
     * for example PopupType and String in branch 0, or a LinkedHashMap and a state object in
     * branch 3. An id paired with payloads of other types fails at the cast on the first call, and
     * so does a null that reaches a non-null cast.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val argument: Any?

    constructor(subject: Any?, id: Int, argument: Any?) {
        // All three fields are set once here and never reassigned, so one instance always renders
        // the same branch with the same payloads.
        this.id = id
        this.subject = subject
        this.argument = argument
    }

    /**
     * Fills the same three fields as the other constructor, but the parameter order differs and
     * argument is typed String?, so callers with a string payload can pass it first. The stored
     * field is still Any?, and branches that cast it to another type fail for such instances.
     */
    constructor(argument: String?, subject: Any?, id: Int) {
        this.id = id
        this.argument = argument
        this.subject = subject
    }

    /**
     * Every branch casts p2 to Composer and p3 to Number. p1 is read only in branches 5, 8, 10 and
     * 11, and the other branches ignore it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        // Each numbered branch is independent and shares no local state with the others. Only the
        // fields and the composer tie them together.
        when (id) {
            0 -> {
                val composer = p2 as Composer
                // 0x11 is 17, so the test below keeps bits 0 and 4 and compares them with 16.
                // Skipping needs bit 4 set and bit 0 clear, and it also needs B() on the composer
                // to return true. For example, changed = 16 gives 16 and may skip, while changed =
                // 17 gives 17 and composes.
                val changed = (p3 as Number).toInt()
                // Skip when the parameters are unchanged and the composer allows skipping
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // The layout fills its parent, and its measuring comes from a measurer and a
                    // scope that persist across calls, set up below.
                    val fill: FillElement = androidx.compose.foundation.layout.i0_2.a
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.V(-270267587)
                    composerImpl.V(-3687241)
                    // The three lookups below share one shape. K() is read, and only when the
                    // result is the very object i_2.a (an identity check, not equals) is a new
                    // object built and passed to e0. Otherwise the earlier object is reused. Each
                    // V/K/p(false) group is matched by position, so changing their order or count
                    // pairs a read with another group's object.
                    var measurerValue = composerImpl.K()
                    val empty = androidx.compose.runtime.i_2.a
                    if (measurerValue === empty) {
                        measurerValue = androidx.constraintlayout.compose.u_2()
                        composerImpl.e0(measurerValue)
                    }
                    composerImpl.p(false)
                    val measurer = measurerValue as androidx.constraintlayout.compose.u_2
                    composerImpl.V(-3687241)
                    var scopeValue = composerImpl.K()
                    if (scopeValue === empty) {
                        scopeValue = androidx.constraintlayout.compose.n_2()
                        composerImpl.e0(scopeValue)
                    }
                    composerImpl.p(false)
                    val layoutScope = scopeValue as androidx.constraintlayout.compose.n_2
                    composerImpl.V(-3687241)
                    var contentTracker = composerImpl.K()
                    if (contentTracker === empty) {
                        // The tracker starts at false and is built only on the first pass through
                        // this slot, like the measurer and scope above.
                        contentTracker = androidx.compose.runtime.d_2.O(false, androidx.compose.runtime.T_2.f)
                        composerImpl.e0(contentTracker)
                    }
                    composerImpl.p(false)
                    // The measurer, scope and tracker are combined into a pair: component1 becomes
                    // the measure policy for the layout call below, and component2 is a callback
                    // passed into the content lambda.
                    val pair = androidx.constraintlayout.compose.k.d(
                        layoutScope,
                        contentTracker as androidx.compose.runtime.b0,
                        measurer,
                        composerImpl
                    )
                    val measurePolicy = pair.component1() as androidx.compose.ui.layout.H_2
                    val onHelpersChanged = pair.component2() as Function0<Unit>
                    // The fill modifier is extended with a block built from the measurer, with
                    // false passed as the second argument.
                    val modifier = androidx.compose.ui.semantics.n_2.b(
                        fill,
                        false,
                        `PopupsKt$Popup$1$invoke$$inlined$ConstraintLayout$1`(measurer)
                    )
                    // The payloads are cast only after the cached state is set up. A PopupType
                    // subject with a String argument is therefore required, or the call fails
                    // after those slots have already been written.
                    val text = argument as String
                    val type = subject as PopupType
                    // The content lambda receives the scope, the helper callback, the popup type
                    // and the text, and is wrapped together with the modifier and the measure
                    // policy from the pair.
                    androidx.compose.ui.layout.q_2.a(
                        modifier,
                        androidx.compose.runtime.internal.b_2.b(
                            composerImpl,
                            `PopupsKt$Popup$1$invoke$$inlined$ConstraintLayout$2`(layoutScope, 6, onHelpersChanged, type, text)
                        ),
                        measurePolicy,
                        composerImpl,
                        48,
                        0
                    )
                    // Balances the V(-270267587) opened at the start of this branch. The inner
                    // V(-3687241) calls each had their own p(false) right after them.
                    composerImpl.p(false)
                }
            }
            1 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // The column spaces its children by 8f and pads its content by 16f on all
                    // sides. The row inside it uses the base modifier with no padding.
                    val arrangement = androidx.compose.foundation.layout.h_2.g(8f)
                    val base = androidx.compose.ui.l.a
                    val padded = androidx.compose.foundation.layout.a_2.r(base, 16f)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(
                        arrangement,
                        androidx.compose.ui.b_2.m,
                        composer,
                        6
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // keyHash and locals are captured before Y() so that they can be compared and
                    // written into the new node afterwards.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    // O selects between l(factory) and h0(). The same check, followed by writes of
                    // policy, locals, key hash and modifier in that order, is repeated for every
                    // node in this class.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // The key hash is written through x only when O is set or K() differs from it.
                    // For example, with keyHash 42, K() returning 42 and O false, the write is
                    // skipped.
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    val verticalCenter = androidx.compose.ui.b_2.k
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        verticalCenter,
                        composer,
                        48
                    )
                    // The row's own key hash and locals are read after the column node is set up,
                    // so they belong to the nested row, not to the column.
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, base)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    val prefix = com.bumptech.glide.d_2.H(composer, 2131887076)
                    // The subject must be a MarkUIModel, because its titleResId and
                    // activeIconResId supply the text and the icon of this header.
                    val mark = subject as MarkUIModel
                    // The title is made from the prefix string, a single space and the mark's
                    // title string, in that order.
                    val title = androidx.privacysandbox.ads.adservices.java.internal.a_2.B(
                        prefix,
                        " ",
                        com.bumptech.glide.d_2.H(composer, mark.titleResId)
                    )
                    val typographyLocal: O0 = N1_2.a
                    // The style is the h entry of the typography from the N1_2.a local, copied
                    // with font weight r.h. Every other text parameter is left at its default.
                    A1_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.J_2.a(
                            (composerImpl.k(typographyLocal) as L1_2).h, 0L, 0L,
                            androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777211
                        ),
                        composer, 0, 0, 65534
                    )
                    // Inlined weight(1f) argument check
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero"
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    // A LayoutWeightElement with weight 1f and fill true is passed through a_2.e
                    // between the title and the icon.
                    androidx.compose.foundation.layout.a_2.e(composer, LayoutWeightElement(clampedWeight, true))
                    // The icon painter comes from the mark's activeIconResId, has no content
                    // description and is tinted with y.i.
                    androidx.compose.material3.q0_2.a(
                        com.bumptech.glide.c_2.J(mark.activeIconResId, composer, 0),
                        null,
                        null,
                        androidx.compose.ui.graphics.y.i,
                        composer,
                        3120,
                        4
                    )
                    // Balances the Y() of the row opened after the column. Anything emitted after
                    // this line goes into the column, not the row.
                    composerImpl.p(true)
                    composerImpl.U(-470553606)
                    // The note is optional. When argument is null, only the U/p(false) pair runs
                    // and no second text is emitted.
                    val note = argument as String?
                    if (note != null) {
                        A1_2.b(
                            note, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070
                        )
                    }
                    composerImpl.p(false)
                    // Balances the Y() of the outer column, ending this branch's node tree.
                    composerImpl.p(true)
                }
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val verticalCenter = androidx.compose.ui.b_2.k
                    // The subject must be a modifier. It is padded by 16f and becomes the modifier
                    // of the outer row.
                    val padded = androidx.compose.foundation.layout.a_2.r(subject as androidx.compose.ui.o_2, 16f)
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        verticalCenter,
                        composer,
                        48
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    val base = androidx.compose.ui.l.a
                    // Inlined weight(1f) argument check
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero"
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    // Weight 1f with fill true makes the inner column take the row's width that
                    // the arrow icon leaves over.
                    val element = LayoutWeightElement(clampedWeight, true)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(
                        androidx.compose.foundation.layout.h_2.c,
                        androidx.compose.ui.b_2.m,
                        composer,
                        0
                    )
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, element)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    // The argument must be a RequestCardData. Its title, description and urgency
                    // fill the three texts of the column.
                    val card = argument as RequestCardData
                    // The title is a formatted resource string, with card.title as its only format
                    // argument.
                    val title = com.bumptech.glide.d_2.G(2131887113, arrayOf<Any?>(card.title), composer)
                    val typographyLocal: O0 = N1_2.a
                    A1_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.J_2.a(
                            (composerImpl.k(typographyLocal) as L1_2).h, 0L, 0L,
                            androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777211
                        ),
                        composer, 0, 0, 65534
                    )
                    // The description text is emitted only when card.description is not null. The
                    // U/p(false) pair around it runs either way.
                    composerImpl.U(1943829602)
                    if (card.description != null) {
                        // The description reads the same typography entry h as the title, but
                        // without the font copy, and gets a modifier with top 4f and end 20f
                        // padding.
                        val descriptionStyle = (composerImpl.k(typographyLocal) as L1_2).h
                        val descriptionModifier = androidx.compose.foundation.layout.a_2.v(base, 0.0f, 4f, 20f, 0.0f, 9)
                        A1_2.b(
                            card.description!!, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, descriptionStyle, composer, 48, 3120, 55292
                        )
                    }
                    composerImpl.p(false)
                    // The urgency text takes both its wording and its color from the
                    // UrgencyUIModel, using typography entry j and the same 4f/20f padding as the
                    // description.
                    val urgency: UrgencyUIModel = card.urgency
                    val urgencyTitle = com.bumptech.glide.d_2.H(composer, urgency.titleResId)
                    val urgencyStyle = (composerImpl.k(typographyLocal) as L1_2).j
                    val urgencyColor = urgency.color
                    A1_2.b(
                        urgencyTitle, androidx.compose.foundation.layout.a_2.v(base, 0.0f, 4f, 20f, 0.0f, 9), urgencyColor,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, urgencyStyle, composer, 48, 0, 65528
                    )
                    // Closes the inner column, so the arrow icon below sits beside it in the outer
                    // row.
                    composerImpl.p(true)
                    // The arrow icon has a fixed painter resource, a leading padding of 8f and
                    // tint y.i.
                    val arrowPainter = com.bumptech.glide.c_2.J(2131231009, composer, 0)
                    val tint = androidx.compose.ui.graphics.y.i
                    androidx.compose.material3.q0_2.a(
                        arrowPainter,
                        null,
                        androidx.compose.foundation.layout.a_2.v(base, 8f, 0.0f, 0.0f, 0.0f, 14),
                        tint,
                        composer,
                        3504,
                        0
                    )
                    // Closes the outer row opened at the start of this branch.
                    composerImpl.p(true)
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(1336916919)
                    // The click action is cached in the composer and built only on the first pass.
                    var onClickValue = composerImpl.K()
                    val empty = androidx.compose.runtime.i_2.a
                    if (onClickValue === empty) {
                        // The argument is read only inside this branch. A different state passed
                        // on a later pass is ignored while the cached DetailsStateAction remains.
                        val state = argument as androidx.compose.runtime.X_2
                        onClickValue = DetailsStateAction(state, 1)
                        composerImpl.e0(onClickValue)
                    }
                    val onClick = onClickValue as Function0<Unit>
                    composerImpl.p(false)
                    val fill: FillElement = androidx.compose.foundation.layout.i0_2.a
                    composerImpl.U(1336921008)
                    val sections = subject as LinkedHashMap<*, *>
                    // Unlike the click action, the positioning callback is rebuilt whenever h
                    // reports that the sections map changed, so it always refers to the current
                    // map instance.
                    val sectionsChanged = composerImpl.h(sections)
                    var callbackValue = composerImpl.K()
                    if (sectionsChanged || callbackValue === empty) {
                        callbackValue = DetailsMapCallback(sections, 0)
                        composerImpl.e0(callbackValue)
                    }
                    val onPositioned = callbackValue as Function1<Any?, Unit>
                    composerImpl.p(false)
                    // The fill modifier carries the positioning callback through q_2.n. The click
                    // action is the first argument, and the remaining parameters take the values
                    // listed.
                    P0_2.c(
                        onClick,
                        androidx.compose.ui.layout.q_2.n(fill, onPositioned),
                        0L,
                        0L,
                        0,
                        0.0f,
                        null,
                        composerImpl,
                        6,
                        124
                    )
                }
            }
            4 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val arrangement = androidx.compose.foundation.layout.h_2.h
                    // The row fills its width and takes 16f as the second padding value. The
                    // options are laid out with arrangement h_2.h and alignment b_2.j.
                    val padded = androidx.compose.foundation.layout.a_2.t(
                        androidx.compose.foundation.layout.i0_2.a,
                        0.0f,
                        16f,
                        1
                    )
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        arrangement,
                        androidx.compose.ui.b_2.j,
                        composer,
                        6
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, androidx.compose.ui.node.g_2.d)
                    composerImpl.U(1221625491)
                    // The subject must be an EditOptionsState whose options iterate as Strings. An
                    // empty options list emits a row with no children.
                    val iterator = ((subject as EditOptionsState).options as Iterable<*>).iterator()
                    var index = 0
                    while (iterator.hasNext()) {
                        // nextIndex is taken before the body so that index stays at the current
                        // option's position for the color choice and for the click callback.
                        val nextIndex = index + 1
                        val option = iterator.next() as String
                        val typographyLocal: O0 = N1_2.a
                        val style = (composerImpl.k(typographyLocal) as L1_2).k
                        // The first option is highlighted
                        val color = if (index == 0) AppColors.textPrimary else AppColors.textSecondary
                        val base = androidx.compose.ui.l.a
                        composerImpl.U(1221635476)
                        // The click callback is rebuilt when the index or the onSelect function
                        // changed. For example, the third option has index 2, so its
                        // OptionClickCallback holds 2 and the argument function.
                        val indexChanged = composerImpl.d(index)
                        // The argument must be a one-parameter function. Each option wraps it with
                        // its own index instead of calling it directly.
                        val onSelect = argument as Function1<Any?, Unit>
                        val update = indexChanged or composerImpl.f(onSelect)
                        var clickValue = composerImpl.K()
                        val empty = androidx.compose.runtime.i_2.a
                        if (update || clickValue === empty) {
                            clickValue = OptionClickCallback(index, 0, onSelect)
                            composerImpl.e0(clickValue)
                        }
                        val onOption = clickValue as Function1<Any?, Unit>
                        composerImpl.p(false)
                        val optionModifier = androidx.compose.ui.layout.q_2.m(base, onOption)
                        composerImpl.U(1221642260)
                        // The semantics block is built once per option slot and then reused,
                        // because its only input is the fixed value 5.
                        var semanticsValue = composerImpl.K()
                        if (semanticsValue === empty) {
                            semanticsValue = PayslipsSemanticsCallback(5)
                            composerImpl.e0(semanticsValue)
                        }
                        val semanticsBlock = semanticsValue as Function1<Any?, Unit>
                        composerImpl.p(false)
                        // Each option is drawn with the color chosen above, the style from
                        // typography entry k, and a modifier that chains the click callback and
                        // then the semantics block.
                        A1_2.b(
                            option, androidx.compose.ui.semantics.n_2.b(optionModifier, false, semanticsBlock), color, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                        )
                        // The index advances after the body, so the first option uses index 0,
                        // matching the highlight test above.
                        index = nextIndex
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.layout.s_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When bits 1 and 2 (mask 6) are both clear, the scope's own change state is
                // merged in: 4 when f(scope) is true, otherwise 2.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.n_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 is 19 (bits 0, 1 and 4), and skipping needs exactly 18. For example,
                // changed 16 with an unchanged scope becomes 18 and may skip, while a changed
                // scope gives 20, which masks to 16 and composes.
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.l.a, 16f)
                    val content = argument as androidx.compose.runtime.internal.a_2
                    // The count may be null. It is passed on untouched to CardContentLambda
                    // together with the scope and the content.
                    val count = subject as Int?
                    p1_2.a(
                        padded, null, 0L, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(1213715928, CardContentLambda(count, scope, content), composer),
                        composer, 12582918, 126
                    )
                }
            }
            6 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val base = androidx.compose.ui.l.a
                    val inset = 16f
                    // The first labeled value shows the argument string, with 16f horizontal
                    // insets, 10f on top and no bottom padding.
                    val topPadded = androidx.compose.foundation.layout.a_2.v(base, inset, 10f, inset, 0.0f, 8)
                    SignDocComponents.labeledValue(2131887231, argument as String, topPadded, composer, 0)
                    // The second labeled value shows the subject string, with 12f on top and 16f
                    // on the other sides, so it closes the block with a bottom margin.
                    val bottomPadded = androidx.compose.foundation.layout.a_2.u(base, inset, 12f, inset, inset)
                    SignDocComponents.labeledValue(2131887232, subject as String, bottomPadded, composer, 0)
                }
            }
            7 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // Both payloads must be UssDocumentPart values. They go together into one
                    // CardContentLambda, with 11 as its selector, inside a single titled section.
                    val first = subject as UssDocumentPart
                    val second = argument as UssDocumentPart
                    DocumentCardSections.section(
                        2131887806,
                        androidx.compose.runtime.internal.b_2.c(-2143362177, CardContentLambda(first, 11, second), composer),
                        composer,
                        48
                    )
                }
            }
            8 -> {
                val innerPadding = p1 as androidx.compose.foundation.layout.Z_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The padding's change state is merged into the flags in the same way as the scope
                // in branch 5.
                val flags = if ((changed and 6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.n_2).f(innerPadding)) 4 else 2)
                } else {
                    changed
                }
                if ((flags and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // The subject must be a modifier. The scaffold's inner padding is applied to
                    // it before the card with the document state is drawn.
                    val padded = androidx.compose.foundation.layout.a_2.q(subject as androidx.compose.ui.l, innerPadding)
                    val state = argument as DocumentCardState
                    p1_2.a(
                        padded, null, 0L, 0L, 0.0f, 0.0f, null,
                        androidx.compose.runtime.internal.b_2.c(-734948244, PaddedContentLambda(state, 4), composer),
                        composer, 12582912, 126
                    )
                }
            }
            9 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val typographyLocal: O0 = N1_2.a
                    // The text uses typography entry j, the primary color, 16f as its second
                    // padding value and alignment h_2(3). The text itself is the argument string.
                    val style = ((composer as androidx.compose.runtime.n_2).k(typographyLocal) as L1_2).j
                    val color = AppColors.textPrimary
                    val padded = androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.l.a, 0.0f, 16f, 0.0f, 0.0f, 13)
                    val align = androidx.compose.ui.text.style.h_2(3)
                    A1_2.b(
                        argument as String, padded, color, 0L, null, null, null, 0L, null, align, 0L, 0, false, 0, 0,
                        null, style, composer, 48, 0, 65016
                    )
                    // Counts how many times this item has been composed
                    val counter = subject as D0_2
                    android.os.Handler(android.os.Looper.getMainLooper()).post { counter.k(counter.j() + 1) }
                }
            }
            10 -> {
                val item = p1 as UssListItem
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                // When bits 1 and 2 are clear, the item's change state is worked out: with bit 3
                // (value 8) clear f(item) is used, with it set h(item). The result then adds 4 for
                // changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    val itemChanged = if ((changed and 8) == 0) {
                        (composer as androidx.compose.runtime.n_2).f(item)
                    } else {
                        (composer as androidx.compose.runtime.n_2).h(item)
                    }
                    changed = changed or (if (itemChanged) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val itemId = item.id
                    // Selection is tested by the item's id, not by the item itself, so the subject
                    // list must hold ids of the same type as UssListItem.id.
                    val contains = (subject as List<*>).contains(itemId)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(329389477)
                    val onSelect = argument as Function1<Any?, Unit>
                    val callbackChanged = composerImpl.f(onSelect)
                    val itemFlags = changed and 0xe
                    // The action is rebuilt when the item flags equal 4, or when bit 3 is set and
                    // h(item) is true, or when the onSelect function changed. For example, changed
                    // 20 masks with 0xe to 4 and rebuilds.
                    val update = (itemFlags == 4 || (changed and 8) != 0 && composerImpl.h(item)) or callbackChanged
                    var actionValue = composerImpl.K()
                    if (update || actionValue === androidx.compose.runtime.i_2.a) {
                        actionValue = DocumentCardAction(onSelect, 3, item)
                        composerImpl.e0(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composerImpl.p(false)
                    // The selectable item gets the item, the fixed values true and false around
                    // the selection state, the cached action, and the item flags with 8 added.
                    SelectableItems.selectableItem(item, true, contains, false, onClick, null, composerImpl, 8 or itemFlags)
                }
            }
            11 -> {
                val option = p1 as FilterOption
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.n_2).f(option)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // Selection is tested by option.value, so the subject list must hold values of
                    // the same type as FilterOption.value.
                    val contains = (subject as List<*>).contains(option.value)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(535076964)
                    val onSelect = argument as Function1<Any?, Unit>
                    val callbackChanged = composerImpl.f(onSelect)
                    val itemFlags = changed and 0xe
                    // The rebuild test is simpler than branch 10's: only item flags of exactly 4
                    // or a changed callback rebuild the action, and there is no bit-3 equality
                    // path.
                    val update = (itemFlags == 4) or callbackChanged
                    var actionValue = composerImpl.K()
                    if (update || actionValue === androidx.compose.runtime.i_2.a) {
                        actionValue = DocumentCardAction(onSelect, 6, option)
                        composerImpl.e0(actionValue)
                    }
                    val onClick = actionValue as Function0<Unit>
                    composerImpl.p(false)
                    // The filter option receives only the item flags, without the extra 8 that
                    // branch 10 adds.
                    FilterComponents.filterOption(option, contains, onClick, null, composerImpl, itemFlags)
                }
            }
            12 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // The title, description and image all come from the USSEmptyScreenType
                    // subject. The argument must be the modifier of the empty state.
                    val screenType = subject as USSEmptyScreenType
                    val imageResId = screenType.imageResId
                    EmptyStateComponents.emptyState(
                        com.bumptech.glide.d_2.H(composer, screenType.titleResId),
                        com.bumptech.glide.d_2.H(composer, screenType.descriptionResId),
                        argument as androidx.compose.ui.o_2,
                        imageResId,
                        0,
                        false,
                        composer,
                        1572864,
                        48
                    )
                }
            }
            13 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    // One 16f value sets both the gap between the rows and the padding around the
                    // column built from the subject modifier.
                    val spacing = 16f
                    val arrangement = androidx.compose.foundation.layout.h_2.g(spacing)
                    val padded = androidx.compose.foundation.layout.a_2.r(subject as androidx.compose.ui.o_2, spacing)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(
                        arrangement,
                        androidx.compose.ui.b_2.m,
                        composer,
                        6
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, locals, androidx.compose.ui.node.g_2.e)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, androidx.compose.ui.node.g_2.d)
                    // Three labeled parts are collected into an array, which is filled completely
                    // before it is joined.
                    val parts = arrayOfNulls<LabeledValue>(3)
                    val details = argument as EmployeeDetails
                    // The first two rows show details.firstLine and details.secondLine directly.
                    // Each is paired with its own label and icon resource.
                    InfoRows.infoRow(2131886857, details.firstLine, null, 2131231016, null, composer, 0, 20)
                    InfoRows.infoRow(2131886872, details.secondLine, null, 2131231135, null, composer, 0, 20)
                    // The third row shows rawValue after formatting it with the details'
                    // valueFormat, rather than the raw value.
                    InfoRows.infoRow(
                        2131886852,
                        ValueFormatting.formatValue(details.rawValue, composer, details.valueFormat),
                        null,
                        2131231010,
                        null,
                        composer,
                        0,
                        20
                    )
                    composerImpl.U(1153470544)
                    val firstPart = details.firstPart
                    parts[0] = LabeledValue(2131886856, firstPart)
                    val secondPart = details.secondPart
                    parts[1] = LabeledValue(2131886883, secondPart)
                    val thirdPart = details.thirdPart
                    parts[2] = LabeledValue(2131886863, thirdPart)
                    // The three parts are joined with ", " in array order: firstPart, secondPart,
                    // thirdPart.
                    val joined = LabeledJoining.joinLabeled(listOf(*parts), ", ", composerImpl)
                    composerImpl.p(false)
                    // The fourth row shows the joined string, so the column ends with four rows in
                    // all.
                    InfoRows.infoRow(2131886886, joined, null, 2131231149, null, composer, 0, 20)
                    // Closes the column opened at the start of this branch.
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val base = androidx.compose.ui.l.a
                    val padded = androidx.compose.foundation.layout.a_2.r(base, 16f)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(
                        androidx.compose.foundation.layout.h_2.c,
                        androidx.compose.ui.b_2.m,
                        composer,
                        0
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.c(composer, padded)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, locals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != keyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                    // The column scope is kept for the visibility call at the end, which places
                    // the list inside the outer column.
                    val columnScope = androidx.compose.foundation.layout.t_2.a
                    val verticalCenter = androidx.compose.ui.b_2.k
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        verticalCenter,
                        composer,
                        48
                    )
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, base)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                    // The header title is a fixed resource string with typography entry m and font
                    // weight r.h.
                    val title = com.bumptech.glide.d_2.H(composer, 2131886880)
                    val typographyLocal: O0 = N1_2.a
                    A1_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.J_2.a(
                            (composerImpl.k(typographyLocal) as L1_2).m, 0L, 0L,
                            androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777211
                        ),
                        composer, 0, 0, 65534
                    )
                    // Inlined weight(1f) argument check
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero"
                        ).toString()
                        throw IllegalArgumentException(message)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    androidx.compose.foundation.layout.a_2.e(composer, LayoutWeightElement(clampedWeight, true))
                    composerImpl.U(1050389727)
                    var toggleValue = composerImpl.K()
                    val empty = androidx.compose.runtime.i_2.a
                    // The subject must be a state whose value is a Boolean. It controls both the
                    // arrow direction and the list's visibility.
                    val expanded = subject as androidx.compose.runtime.b0
                    if (toggleValue === empty) {
                        // The toggle action is built only on the first pass and captures this
                        // state object. A different subject on a later pass keeps the earlier
                        // toggle.
                        toggleValue = SheetStateAction(expanded, 7)
                        composerImpl.e0(toggleValue)
                    }
                    val onToggle = toggleValue as Function0<Unit>
                    composerImpl.p(false)
                    // The arrow shows Down while the value is false and Up while it is true, and
                    // it is re-read on each pass.
                    ButtonIcons.ButtonIcon(
                        onToggle,
                        if (!(expanded.value as Boolean)) {
                            ArrowDirection.Down
                        } else {
                            ArrowDirection.Up
                        },
                        null,
                        0.0f,
                        0L,
                        composer,
                        6,
                        28
                    )
                    composerImpl.p(true)
                    // visible is read again after the row is closed, so the list uses the same
                    // Boolean value as the arrow in the same pass.
                    val visible = expanded.value as Boolean
                    val items = argument as List<*>
                    // The items from argument are drawn by ListContentLambda with selector 2, and
                    // they appear only while visible is true.
                    androidx.compose.animation.d_2.e(
                        columnScope, visible, null, null, null, null,
                        androidx.compose.runtime.internal.b_2.c(-354963800, ListContentLambda(items, 2), composer),
                        composer, 1572870, 30
                    )
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.p(true)
                }
            }
        }
    }
}
