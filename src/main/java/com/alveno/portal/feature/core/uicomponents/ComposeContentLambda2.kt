/*
 * Bundles the composable content of several screens into one three-argument function object. Three
 * captured values and a case index are fixed at construction. Each invoke call casts the captured
 * values to the types its branch needs and emits that branch's UI. The invoke arguments carry the
 * composer and an integer of change flags, and most branches test those flags before building
 * content. Captured callbacks are wrapped in action or listener objects that are rebuilt only when
 * an f check returns true or the slot reads as Composer.Empty. The two secondary constructors fix
 * the index at 6 and 11 and place their arguments into the fields.
 */
package com.alveno.portal.feature.core.uicomponents

import android.graphics.Bitmap
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import buttons.TextButtonsKt
import com.alveno.portal.feature.core.model.MarkUIModel
import com.alveno.portal.feature.itservice.ui.tasks.details.TaskDetailsClickAction
import com.alveno.portal.feature.payslips.ui.PayslipsUiLambda
import com.alveno.portal.feature.profile.ui.edit.EditScreenComposablesKt
import com.alveno.portal.feature.references.ui.details.ReferenceDetailsScreenKt
import com.alveno.portal.feature.references.ui.details.ReferenceLinkListener
import com.alveno.portal.feature.uss.ui.search.DocumentSearchScreenKt
import com.alveno.portal.feature.uss.ui.search.DocumentSearchViewModel
import com.alveno.portal.ui.main.BottomBarItem
import com.alveno.portal.ui.main.MainScreenKt
import dates.DateFormatKt
import detailrow.DetailRowKt
import icons.CloseButtonKt
import app.ads.ui.IconButtonsKt
import app.itservice.model2.TaskDetailsUIModel
import references.ReferenceDetailsUIModel
import reports.ReportDetailsModel
import theme.ColorKt
import java.util.Date
import java.util.Locale

/**
 * Content lambdas of several screens in one class; [caseIndex] selects which content is emitted.
 */
class ComposeContentLambda2(
    @JvmField val first: Any?,
    @JvmField val caseIndex: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The index is fixed at 6. Because of the declared order, the first positional argument is
     * stored in the field second (the title text in branch 6) and the second positional argument
     * in the field first (the format argument of the button text).
     */
    constructor(second: String?, first: String?, third: (() -> Any?)?) : this(first, 6, second, third)

    /**
     * The index is fixed at 11, which only the else branch handles. The positional order is edit
     * callback, close callback, body text, stored into the fields first, third and second.
     */
    constructor(first: (() -> Any?)?, third: (() -> Any?)?, second: String?) : this(first, 11, second, third)

    /**
     * The parameter names shadow the fields. Bare first is the call argument and this.first is the
     * captured value; only branches 7 and 9 read the bare first. The second argument must be a
     * Composer and the third a Number, or the casts throw ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val composer = second as Composer
        // changed holds the flag bits that the branches mask with 0x11, or widen and then mask
        // with 0x13.
        val changed = (third as Number).toInt()
        // Any index outside 0 to 10 falls to the else branch; the constructor that fixes 11 relies
        // on this.
        when (caseIndex) {

            0 -> {
                // Unlike the other branches, this one runs no flag test and passes 0 as flags, so
                // PopupMessage is called on every invocation.
                UiComponentsKt.PopupMessage(this.first as PopupType?, this.second as String?, this.third as Modifier?, composer, 0)
            }


            1 -> {
                // Skip when the parameters did not change
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    // Worked example of the mask: changed = 0x10 gives 16, so B() is consulted
                    // and, when it returns true, O() is the only call. changed = 0x11 or 0x00
                    // gives 17 or 0, so markList is always called.
                    composer.O()
                } else {
                    UiComponentsKt.markList(this.first as MarkUIModel?, this.second as List<*>?, this.third as Function1<*, *>?, null, composer, 0, 8)
                }
            }


            2 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // The captured value must be a non-null TaskDetailsUIModel. Its four plain
                    // fields are shown first, each with its own resource id, before the two
                    // clickable rows.
                    val it = this.first as TaskDetailsUIModel
                    DetailRowKt.TextWithPlaceholder(it.department, null, 2131887027, 0L, null, composer, 0, 26)
                    DetailRowKt.TextWithPlaceholder(it.deadline, null, 2131887067, 0L, null, composer, 0, 26)
                    DetailRowKt.TextWithPlaceholder(it.deadlineApproved, null, 2131887163, 0L, null, composer, 0, 26)
                    DetailRowKt.TextWithPlaceholder(it.project, null, 2131887120, 0L, null, composer, 0, 26)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(-1975253709)
                    val onClientClick = this.second as Function1<*, *>?
                    var clientAction = composerImpl.K()
                    val empty = Composer.Empty
                    // A new TaskDetailsClickAction is built and handed to e0 when either f check,
                    // on the model or on the client callback, returns true, or when K() yields
                    // Composer.Empty, the runtime's marker for an empty slot. Otherwise the object
                    // from K() is used. Kotlin's or on Booleans does not short-circuit, so both f
                    // calls always run.
                    if ((composerImpl.f(it) or composerImpl.f(onClientClick)) || clientAction === empty) {
                        clientAction = TaskDetailsClickAction(it, onClientClick, 0)
                        composerImpl.e0(clientAction)
                    }
                    composerImpl.p(false)
                    // The client row receives the action as a plain Function0. The int 0 given to
                    // TaskDetailsClickAction is what sets it apart from the responsible-person
                    // action, which is built with 1.
                    DetailRowKt.TextWithPlaceholder(it.client, null, 2131887069, 0L, clientAction as Function0<*>, composerImpl, 0, 10)
                    composerImpl.U(-1975245965)
                    val onResponsibleClick = this.third as Function1<*, *>?
                    var responsibleAction = composerImpl.K()
                    // This follows the same rebuild rule as the client action, checked on the
                    // model and the responsible-person callback. It reuses the empty marker read
                    // once above.
                    if ((composerImpl.f(it) or composerImpl.f(onResponsibleClick)) || responsibleAction === empty) {
                        responsibleAction = TaskDetailsClickAction(it, onResponsibleClick, 1)
                        composerImpl.e0(responsibleAction)
                    }
                    composerImpl.p(false)
                    DetailRowKt.TextWithPlaceholder(it.responsible, null, 2131887075, 0L, responsibleAction as Function0<*>, composerImpl, 0, 10)
                }
            }


            3 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // Only the model must be non-null. The captured Bitmap and click callback are
                    // nullable casts and go straight to D_2.b together with the report's userType,
                    // title, dateCreated and description.
                    val it = this.first as ReportDetailsModel
                    val userType = it.userType
                    val modifier = androidx.compose.foundation.layout.a_2.t(Modifier, 0.0f, 8f, 1)
                    val description = it.description
                    ac.D_2.b(userType, this.second as Bitmap?, it.title, it.dateCreated, description, this.third as Function0<*>?, modifier, composer, 1572864)
                }
            }


            4 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // Only the nullness of the captured Int is read. Null gives noSelection =
                    // true, and any number, 0 included, gives false.
                    val noSelection = this.first as Int? == null
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(-550563030)
                    val onSelect = this.second as Function1<*, *>?
                    var selectAction = composerImpl.K()
                    // Only the callback is checked with f here. The IndexedActionLambda tagged 5
                    // is rebuilt when that check returns true or the slot reads as Composer.Empty.
                    if (composerImpl.f(onSelect) || selectAction === Composer.Empty) {
                        selectAction = IndexedActionLambda(onSelect, 5)
                        composerImpl.e0(selectAction)
                    }
                    composerImpl.p(false)
                    EditScreenComposablesKt.showSelectableSizeChip(
                        (this.third as androidx.compose.runtime.B0_2).j(), 0, composerImpl, null, selectAction as Function0<*>, noSelection
                    )
                }
            }


            5 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // The rows come in this order: primary text, the comma-joined clickable links,
                    // secondary text, and then the single optional link, each with its own
                    // resource id.
                    val it = this.first as ReferenceDetailsUIModel
                    ReferenceDetailsScreenKt.ReferenceTextRow(it.primaryText, null, 2131886960, 0L, composer, 0, 10)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    composerImpl.U(-2050376160)
                    val linksBuilder = AnnotatedString.Builder()
                    composerImpl.U(-2050374965)
                    // links is walked through Iterable but indexed as a List in the separator
                    // check, so it has to be a List at runtime for that cast to succeed.
                    val links = it.links
                    val iterator = (links as Iterable<*>).iterator()
                    var index = 0
                    val empty = Composer.Empty
                    // Worked example: links = [a, b, c] yields the text "a, b, c". Each name
                    // carries its own Clickable annotation whose tag is the link string, and the
                    // separators carry none. An empty list leaves the builder empty, and the row
                    // is still emitted with empty text.
                    while (iterator.hasNext()) {
                        val nextIndex = index + 1
                        val link = iterator.next() as String
                        composerImpl.U(624725635)
                        val onLinkClick = this.second as Function1<*, *>?
                        var listener = composerImpl.K()
                        // Each link gets its own ReferenceLinkListener tagged 0, rebuilt when the
                        // f check on the callback or on that link returns true or the slot is
                        // empty. The listener therefore holds the link string it was built with.
                        if ((composerImpl.f(onLinkClick) or composerImpl.f(link)) || listener === empty) {
                            listener = ReferenceLinkListener(0, link, onLinkClick)
                            composerImpl.e0(listener)
                        }
                        composerImpl.p(false)
                        // pushLink returns the index that pop needs. The finally block pops it
                        // even if append throws, so the comma that follows falls outside the link
                        // span.
                        val linkIndex = linksBuilder.pushLink(LinkAnnotation.Clickable(link, null, listener as LinkInteractionListener))
                        try {
                            linksBuilder.append(link)
                        } finally {
                            linksBuilder.pop(linkIndex)
                        }
                        // Separate all but the last link
                        if (index != (links as List<*>).lastIndex) {
                            linksBuilder.append(", ")
                        }
                        index = nextIndex
                    }
                    // These two p(false) calls follow the two U calls made before the loop, in
                    // reverse order. The U and p(false) inside the loop pair up once per link.
                    composerImpl.p(false)
                    val linksText = linksBuilder.toAnnotatedString()
                    composerImpl.p(false)
                    ReferenceDetailsScreenKt.ReferenceAnnotatedRow(linksText, null, 2131886963, 0L, composerImpl, 0, 10)
                    ReferenceDetailsScreenKt.ReferenceTextRow(it.secondaryText, null, 2131886954, 0L, composerImpl, 0, 10)
                    composerImpl.U(-2050348568)
                    val linkBuilder = AnnotatedString.Builder()
                    composerImpl.U(-2050346877)
                    val link = it.link
                    // it.link is nullable. When it is null no annotation is pushed and linkText is
                    // empty, yet the row below is still emitted.
                    if (link != null) {
                        composerImpl.U(-1859657342)
                        val onLinkClick = this.third as Function1<*, *>?
                        var listener = composerImpl.K()
                        if ((composerImpl.f(onLinkClick) or composerImpl.f(link)) || listener === empty) {
                            // Tag 1 sets this listener apart from the list-entry listeners built
                            // with 0. It reuses the empty marker read before the loop.
                            listener = ReferenceLinkListener(1, link, onLinkClick)
                            composerImpl.e0(listener)
                        }
                        composerImpl.p(false)
                        val linkIndex = linkBuilder.pushLink(LinkAnnotation.Clickable(link, null, listener as LinkInteractionListener))
                        try {
                            linkBuilder.append(link)
                        } finally {
                            linkBuilder.pop(linkIndex)
                        }
                    }
                    composerImpl.p(false)
                    val linkText = linkBuilder.toAnnotatedString()
                    composerImpl.p(false)
                    ReferenceDetailsScreenKt.ReferenceAnnotatedRow(linkText, null, 2131886948, 0L, composerImpl, 0, 10)
                }
            }


            // This branch is reached through the first secondary constructor. this.second is the
            // title, this.first the format argument of the button text and this.third the button
            // action.
            6 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // modifier is the empty Modifier companion. It is reused as the base for the
                    // button and image modifiers, so neither of them inherits the row's modifier.
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.i0_2.a(modifier, Float.NaN, 134f)
                        .then(androidx.compose.foundation.layout.i0_2.a)
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(androidx.compose.foundation.layout.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.g_2.b
                    // Row node
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    // The P value captured before Y() is compared with K() here. x is called to
                    // write it only when O is true or the two differ; the column below repeats the
                    // same rule with its own hash.
                    if (composerImpl.O || composerImpl.K() != rowHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1 with fill set gives the column the row width left over by the
                    // image. The clamp to Float.MAX_VALUE has no effect for 1.
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.v(weightElement, spacing, spacing, 0.0f, spacing, 4)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, columnModifier)
                    // Column node
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != columnHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)
                    val typography = N1_2.a
                    val titleStyle = (composerImpl.k(typography) as L1_2).h
                    // The title is the captured String, nullable by cast, drawn with the h style
                    // read from k(N1_2.a).
                    A1_2.b(
                        this.second as String?, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 65534
                    )
                    // The button label comes from a resource id, with this.first as the only
                    // element of the format-argument array.
                    val buttonText = com.bumptech.glide.d_2.G(2131886307, arrayOf<Any?>(this.first as String?), composer)
                    val buttonModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 12f, 0.0f, 0.0f, 13)
                    TextButtonsKt.SurveyTextButton(buttonText, this.third as Function0<*>?, false, buttonModifier, null, 0L, composer, 3072, 52)
                    // The two p(true) calls in this branch follow the two Y() calls made for the
                    // row and the column. This one comes after the button, so the image below is
                    // emitted after the column's content.
                    composerImpl.p(true)
                    val painter = com.bumptech.glide.c_2.J(2131231105, composer, 0)
                    val imageModifier = androidx.compose.foundation.layout.i0_2.m(modifier, 132f, 124f)
                    composerImpl.U(-516685435)
                    // The semantics block has no inputs to check, so PayslipsUiLambda(12) is built
                    // and passed to e0 only when K() yields Composer.Empty.
                    var semanticsBlock = composerImpl.K()
                    if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = PayslipsUiLambda(12)
                        composerImpl.e0(semanticsBlock)
                    }
                    composerImpl.p(false)
                    // The image receives the painter, null as its second argument, and
                    // imageModifier wrapped by n_2.b together with false and the semantics block.
                    androidx.compose.foundation.d_2.c(
                        painter, null,
                        androidx.compose.ui.semantics.n_2.b(imageModifier, false, semanticsBlock as Function1<*, *>), null, null, 0.0f, null, composer, 48,
                        120
                    )
                    // This call follows the row's Y() and ends the branch's node structure.
                    composerImpl.p(true)
                }
            }


            7 -> {
                // Bare first is the invoke argument, not the captured field. It is combined with
                // Modifier through a_2.q and passed as the search field's modifier.
                val innerPadding = first as androidx.compose.foundation.layout.Z_2
                // The flags are widened first. If the bits under mask 6 are zero, 4 or 2 is or-ed
                // in depending on f(innerPadding). Worked example: changed = 0x10 with f false
                // gives 0x12, masked with 0x13 to 18, so B() decides. With f true it gives 0x14,
                // masked to 0x10, so the field is emitted.
                if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.n_2).f(innerPadding)) 4 else 2)
                    else changed) and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()
                ) {
                    composer.O()
                } else {
                    // Here this.first is a DocumentSearchViewModel, this.second a two-argument
                    // callback and this.third a no-argument callback, all nullable by cast.
                    DocumentSearchScreenKt.DocumentSearchField(
                        androidx.compose.foundation.layout.a_2.q(Modifier, innerPadding),
                        this.first as DocumentSearchViewModel?,
                        this.second as Function2<*, *, *>?,
                        this.third as Function0<*>?,
                        composer, 0, 0
                    )
                }
            }


            8 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    // Each date is formatted only when it is non-null, using the captured Locale,
                    // which may itself be null. The two results are joined by an en dash with a
                    // space on each side.
                    val locale = this.second as Locale?
                    val start = this.first as Date?
                    val startText = if (start != null) DateFormatKt.formatDate(start, locale) else null
                    val end = this.third as Date?
                    A1_2.b(
                        String.format("%s \u2013 %s", startText, if (end != null) DateFormatKt.formatDate(end, locale) else null), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                    )
                }
            }


            9 -> {
                // rowScope is the invoke argument. It feeds the same widened flag test as branch
                // 7, with mask 0x13 and target 18.
                val rowScope = first as androidx.compose.foundation.layout.g0_2
                if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.n_2).f(rowScope)) 4 else 2)
                    else changed) and 0x13) == 18 && (composer as androidx.compose.runtime.n_2).B()
                ) {
                    composer.O()
                } else {
                    // One NavigationItem is emitted per entry of the captured list, in list order;
                    // an empty list emits none.
                    for (item in this.first as List<*>) {
                        // Selection uses Kotlin ==, which calls equals. A null entry therefore
                        // counts as selected when the captured selected item is also null.
                        val barItem = item as BottomBarItem?
                        val isSelected = barItem == this.second as BottomBarItem?
                        val composerImpl = composer as androidx.compose.runtime.n_2
                        composerImpl.U(-103403301)
                        // The interaction source comes from a_2.i only when K() yields
                        // Composer.Empty; otherwise the value from K() is cast and used. Every
                        // item shares the U key -103403301 and the click callback this.third.
                        var interactionSource = composerImpl.K()
                        if (interactionSource === Composer.Empty) {
                            interactionSource = androidx.privacysandbox.ads.adservices.java.internal.a_2.i(composerImpl)
                        }
                        composerImpl.p(false)
                        // Every item gets the same weight of 1.0 through rowScope.a on a fresh
                        // Modifier.
                        val itemModifier = rowScope.a(Modifier, 1.0f)
                        MainScreenKt.NavigationItem(
                            barItem, isSelected, this.third as Function1<*, *>?,
                            interactionSource as androidx.compose.foundation.interaction.l, itemModifier, composerImpl, 3072
                        )
                    }
                }
            }


            // Three ActionButton calls run in a fixed order, each pairing a resource id with one
            // captured callback: first, second, then third.
            10 -> {
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    MainScreenKt.ActionButton(2131887548, this.first as Function0<*>?, null, composer, 0)
                    MainScreenKt.ActionButton(2131887398, this.second as Function0<*>?, null, composer, 0)
                    MainScreenKt.ActionButton(2131887535, this.third as Function0<*>?, null, composer, 0)
                }
            }


            else -> {
                // This branch is reached for index 11 from the second secondary constructor.
                // this.first is the optional edit callback, this.second the body text and
                // this.third the optional close callback.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).B()) {
                    composer.O()
                } else {
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    val modifier = Modifier
                    // Unlike branch 6, the row modifier is built from i0_2.a and a_2.r with 16,
                    // and the column receives only the weight element as its modifier.
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.i0_2.a, 16f)
                    val rowPolicy = androidx.compose.foundation.layout.e0_2.b(androidx.compose.foundation.layout.h_2.a, verticalAlignment, composer, 48)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val nodeConstructor = androidx.compose.ui.node.g_2.b
                    // Row node
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.Y(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.e
                    androidx.compose.runtime.d_2.Y(composer, rowLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != rowHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(rowHash, composerImpl, rowHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.Y(composer, rowMaterialized, setModifier)
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    val columnPolicy = androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0)
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnMaterialized = androidx.compose.ui.a_2.c(composer, weightElement)
                    // Column node
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.Y(composer, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != columnHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(columnHash, composerImpl, columnHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.Y(composer, columnMaterialized, setModifier)
                    // The title comes from a fixed resource id rather than captured data. It is
                    // drawn in LabelColor with the l style of the same typography.
                    val title = com.bumptech.glide.d_2.H(composer, 2131886384)
                    val typography = N1_2.a
                    val titleStyle = (composerImpl.k(typography) as L1_2).l
                    val titleColor = ColorKt.LabelColor
                    val spacing = 4f
                    A1_2.b(
                        title, androidx.compose.foundation.layout.a_2.v(modifier, spacing, 0.0f, 0.0f, 0.0f, 14), titleColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 0, 65528
                    )
                    val bodyStyle = (composerImpl.k(typography) as L1_2).j
                    val bodyModifier = androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // The body is the captured String, nullable by cast, drawn with the j style
                    // and offset by spacing from the title.
                    A1_2.b(
                        this.second as String?, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        bodyStyle, composer, 48, 3120, 55292
                    )
                    // This p(true) follows the column's Y(), so the buttons below are emitted
                    // after the column, before the row's closing call.
                    composerImpl.p(true)
                    composerImpl.U(-147232126)
                    // Each optional button sits inside its own U and p(false) pair. A null
                    // callback emits no button, so with both callbacks null only the text column
                    // shows.
                    val onEditClick = this.first as Function0<*>?
                    if (onEditClick != null) {
                        IconButtonsKt.IconButton(2131231053, onEditClick, androidx.compose.foundation.layout.a_2.r(modifier, spacing), 0.0f, false, composer, 384, 56)
                    }
                    composerImpl.p(false)
                    composerImpl.U(-147223866)
                    val onCloseClick = this.third as Function0<*>?
                    if (onCloseClick != null) {
                        CloseButtonKt.CloseIconButton(onCloseClick, androidx.compose.foundation.layout.a_2.r(modifier, spacing), 0.0f, composer, 48, 4)
                    }
                    composerImpl.p(false)
                    // This call follows the row's Y() made at the start of the branch.
                    composerImpl.p(true)
                }
            }
        }
        // Every branch reaches this line; the Unit result carries nothing for the caller.
        return Unit
    }
}
