/*
 * Supplies composable content bodies as BinaryCallback objects. Each instance stores two captured
 * values and a caseIndex, and invoke(composer, changed) casts the captures to the types its branch
 * expects and emits one UI body: buttons, a list, a locale selector, a titled wrapper, a text
 * field, a document detail card, filter chips or a date-range label. Every branch first tests the
 * low two bits of changed together with B() and returns before drawing when that test passes.
 * Callbacks passed to child components sit in remembered slots. A slot is rebuilt only when it
 * holds composerEmpty or a change flag for one of its captures is set. On paths that return, each
 * U(...) is paired with a later p(false), each node opened with Y() is paired with a p(true), and
 * the result is Done.INSTANCE.
 */
package com.alveno.portal.feature.core.uicomponents

import android.os.BaseBundle

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.M0_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier

import buttons.PrimaryButtons
import buttons.SubmitButtons
import buttons.TextButtons
import chips.ChipGroup
import dialogs.DialogButtons
import app.callbacks2.DispatchFunction1
import document.DocumentDetails
import document.StatusColors
import functions.ActionCallback
import functions.BinaryCallback
import functions.OneArgFunction
import helpers.ArrayHelpers
import helpers.ListHelpers
import helpers.SetHelpers
import icons.IconButtons
import lists.SelectableList
import options.SelectorOption
import results.Done
import selector.SegmentedSelector
import theme.AppColors

import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.core.uicomponents.sheets.BooleanStateToggle
import com.alveno.portal.feature.core.uicomponents.textfields.ClearFocusAction
import com.alveno.portal.feature.insurance.ui.InsuranceAction
import com.alveno.portal.feature.insurance.ui.InsuranceViewModel
import com.alveno.portal.feature.profile.ui.settings.LocaleOptionAction
import com.alveno.portal.feature.references.ui.edit.EditReferenceState
import com.alveno.portal.feature.uss.ui.DocumentFilteringBy
import com.alveno.portal.feature.uss.ui.DocumentSystemType
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardAction
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardClickAction
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardComponents
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardState
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListViewModel
import com.alveno.portal.feature.uss.ui.search.SearchUiState
import com.alveno.portal.feature.uss.ui.search.filters.FilterComponents
import com.alveno.portal.ui.fragment.DocumentListFragment
import com.alveno.portal.ui.fragment.DocumentSearchFragment
import com.alveno.portal.ui.fragment.EditReferenceAction
import com.alveno.portal.ui.fragment.EditReferenceFragment
import com.alveno.portal.ui.fragment.SearchFragmentAction

import java.util.Arrays
import java.util.Locale

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

// Composable content lambdas; caseIndex selects which body runs.
class ComposeContentLambda(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?,
) : BinaryCallback {

    /**
     * Routes to caseIndex 7, storing the content lambda as firstCapture and titleRes as
     * secondCapture. Branch 7 casts them back in that order: firstCapture to ComposableLambdaImpl
     * and secondCapture to Int?. Swapping the order here would fail those casts at composition
     * time.
     */
    constructor(
        titleRes: Int?,
        scope: androidx.compose.foundation.layout.s_2?,
        content: ComposableLambdaImpl?,
    ) : this(content, 7, titleRes)

    /**
     * Routes to caseIndex 17, which no numbered branch in invoke matches. The call therefore falls
     * through to the else branch, where items becomes the chip list and selected becomes the
     * mutable selection backing the toggle callback.
     */
    constructor(items: List<*>?, selected: SnapshotStateList<*>?) : this(items, 17, selected)

    /**
     * Each branch casts composerArg to Composer and changedArg to Number before anything else. A
     * capture whose runtime type differs from the one its branch expects fails with
     * ClassCastException, so the pairing between caseIndex and the capture types must be kept in
     * step with every call site that builds an instance. Apart from the throwing path in branch
     * 11, every path returns Done.INSTANCE, including the early skip.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // modifier is the shared base value that several branches extend with padding, pass to
        // layout nodes or hand to row weights.
        val modifier = androidx.compose.ui.l.a
        // Remembered slots are compared to composerEmpty by identity. A slot still holding this
        // marker has never been filled, so a fresh callback is built and stored with e0().
        val composerEmpty = androidx.compose.runtime.i_2.a
        val done = Done.INSTANCE
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                // Only the low two bits of changed are tested. For example, changed = 6 gives 6
                // and 3 = 2, so the early return happens when B() is also true, while changed = 1
                // gives 1 and always draws.
                val changed = (changedArg as Number).toInt()
                // skip when nothing has changed since the last composition
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                // A new DispatchFunction1 with selector 8 is built around the captured ObjectRef
                // on every pass that reaches this line, because nothing remembers it. The child
                // lambda therefore receives a different function object on each such pass.
                val function = DispatchFunction1(secondCapture as Ref.ObjectRef<*>, 8)
                (firstCapture as ComposableLambdaImpl).invoke(function, composer, 0)
                return done
            }

            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Same skip test as in branch 0, written in binary: 0b11 is the mask 3 and 0b10 is
                // the value 2.
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                (firstCapture as ComposableLambdaImpl).invoke(secondCapture as OneArgFunction, composer, 0)
                return done
            }

            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                // This U(...) and the p(false) after the remember block form a pair. Code inserted
                // between them belongs inside that pair, and removing either call without the
                // other leaves the sequence unbalanced.
                composerImpl.U(-353541488)
                val callback = firstCapture as OneArgFunction
                val callbackChanged = composerImpl.f(callback)
                val focusTarget = secondCapture as androidx.compose.ui.focus.g_2
                // The non-short-circuit or makes h() on the focus target run even when f() on the
                // callback already returned true. Both checks therefore run on every pass, in the
                // same order.
                val invalid = callbackChanged or composerImpl.h(focusTarget)
                var rememberedValue = composerImpl.K()
                // ClearFocusAction with selector 1 is built from the callback and the focus
                // target. It is rebuilt only when either input is flagged or the slot is still
                // empty; otherwise the stored instance is reused.
                if (invalid || rememberedValue === composerEmpty) {
                    rememberedValue = ClearFocusAction(callback, focusTarget, 1)
                    composerImpl.e0(rememberedValue)
                }
                val onClick = rememberedValue as ActionCallback
                composerImpl.p(false)
                // The label is the platform cancel string resource, and onClick is the remembered
                // ClearFocusAction from the slot above.
                TextButtons.textButton(
                    android.R.string.cancel,
                    onClick,
                    null,
                    false,
                    null,
                    0L,
                    0L,
                    composerImpl,
                    0x6,
                    0xfc,
                )
                return done
            }

            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val verticalArrangement = androidx.compose.foundation.layout.h_2.g
                // verticalPadding of 10 is passed as the second and fourth padding arguments while
                // the first and third stay 0, so only that pair of sides gets spacing.
                val verticalPadding = 10f
                val listModifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.i0_2.a,
                    0.0f,
                    verticalPadding,
                    0.0f,
                    verticalPadding,
                    5,
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.U(2045874588)
                val items = firstCapture as List<*>
                val itemsChanged = composerImpl.h(items)
                val onItemClick = secondCapture as OneArgFunction
                // invalid becomes true if either the item list or the click callback is flagged.
                // Both checks run because or does not short-circuit.
                val invalid = itemsChanged or composerImpl.f(onItemClick)
                var rememberedValue = composerImpl.K()
                if (invalid || rememberedValue === composerEmpty) {
                    // ItemsRenderer with selector 2 combines the items and the click callback into
                    // the content function handed to the list call below. A new list or a new
                    // callback replaces it.
                    rememberedValue = ItemsRenderer(items, onItemClick, 2)
                    composerImpl.e0(rememberedValue)
                }
                val content = rememberedValue as OneArgFunction
                composerImpl.p(false)
                // The list call receives the padded modifier, the arrangement taken from h_2.g and
                // the remembered content. The other arguments are passed as shown.
                androidx.compose.foundation.lazy.b_2.c(
                    listModifier,
                    null,
                    null,
                    false,
                    verticalArrangement,
                    null,
                    null,
                    false,
                    content,
                    composerImpl,
                    12607494,
                    0x6e,
                )
                return done
            }

            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(325609168)
                val viewModel = secondCapture as InsuranceViewModel
                val viewModelChanged = composerImpl.h(viewModel)
                var rememberedValue = composerImpl.K()
                // InsuranceAction with selector 2 is built from the view model and rebuilt only
                // when h() flags the view model or the slot is empty.
                if (viewModelChanged || rememberedValue === composerEmpty) {
                    rememberedValue = InsuranceAction(viewModel, 2)
                    composerImpl.e0(rememberedValue)
                }
                val onSelect = rememberedValue as OneArgFunction
                composerImpl.p(false)
                // firstCapture must be a List. It is shown with the remembered InsuranceAction as
                // the selection callback.
                SelectableList.selectableList(
                    firstCapture as List<*>,
                    onSelect,
                    null,
                    composerImpl,
                    0,
                )
                return done
            }

            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(-762908855)
                var rememberedValue = composerImpl.K()
                // This slot checks only for composerEmpty, so the BooleanStateToggle keeps the
                // state holder it was first built with for as long as the slot is kept, even if
                // secondCapture later points to another holder.
                if (rememberedValue === composerEmpty) {
                    rememberedValue = BooleanStateToggle(secondCapture as androidx.compose.runtime.b0, 1)
                    composerImpl.e0(rememberedValue)
                }
                val onDismiss = rememberedValue as ActionCallback
                composerImpl.p(false)
                // onDismiss is the remembered toggle, and firstCapture, cast to ActionCallback, is
                // passed as the second callback. Both go into dialogButtons alongside the fixed
                // numbers and the final true.
                DialogButtons.dialogButtons(
                    0,
                    3078,
                    2,
                    composerImpl,
                    onDismiss,
                    firstCapture as ActionCallback,
                    true,
                )
                return done
            }

            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                // Builds an outer node with the policy from q_2.a, then an inner node with the
                // policy from e0_2.b. The inner node holds the title text, a weighted spacer and
                // the locale selector, and the note text follows it in the outer node.
                val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                    androidx.compose.foundation.layout.h_2.c,
                    androidx.compose.ui.b_2.m,
                    composer,
                    0,
                )
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.P
                val compositionLocalMap = composerImpl.m()
                val columnModifier = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeConstructor = androidx.compose.ui.node.g_2.b
                // After Y(), exactly one of l(nodeConstructor) and h0() runs, chosen by O. Only
                // then are the measure policy, composition locals, key hash and modifier set, in
                // that order.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, setMeasurePolicy)
                val setCompositionLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, compositionLocalMap, setCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                // The key hash setter is called only when O is true or the value read from K()
                // differs from compositeKeyHash. Otherwise the stored hash is left as it is.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = androidx.compose.ui.node.g_2.d
                androidx.compose.runtime.d_2.Y(composer, columnModifier, setModifier)
                val rowMeasurePolicy = androidx.compose.foundation.layout.e0_2.b(
                    androidx.compose.foundation.layout.h_2.a,
                    androidx.compose.ui.b_2.k,
                    composer,
                    48,
                )
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                // The inner node repeats the outer node's sequence with its own key hash, locals
                // and modifier, reusing the setters and node constructor taken for the outer node.
                val rowModifier = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, rowMeasurePolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, rowLocalMap, setCompositionLocals)
                if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        rowKeyHash,
                        composerImpl,
                        rowKeyHash,
                        setCompositeKeyHash,
                    )
                }
                androidx.compose.runtime.d_2.Y(composer, rowModifier, setModifier)
                val title = com.bumptech.glide.d_2.H(composer, 2_131_886_607)
                val typographyLocal = N1_2.a
                A1_2.b(
                    title,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.k(typographyLocal) as L1_2).j,
                    composer,
                    0,
                    0,
                    65534,
                )
                if (!(1.0f > 0.0)) {
                    val message = com.datadog.android.core.internal.net.info.d_2.l(
                        "invalid weight ",
                        1.0f,
                        "; must be greater than zero",
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // A LayoutWeightElement with weight 1.0 and true sits between the title and the
                // selector. The if expression caps the weight at Float.MAX_VALUE, which leaves 1.0
                // unchanged.
                androidx.compose.foundation.layout.a_2.e(
                    composer,
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                )
                val localeUa = AppLocale.UA
                // selectedIndex is 0 only when firstCapture equals AppLocale.UA; every other
                // locale maps to 1. For example, if firstCapture is UA, the first option is passed
                // as selected.
                val selectedIndex = if ((firstCapture as AppLocale) == localeUa) 0 else 1
                composerImpl.U(22088795)
                val onLocaleSelected = secondCapture as OneArgFunction
                // Each locale option has its own remember block. LocaleOptionAction gets selector
                // 0 for the first option and 1 for the second, both built from the same
                // onLocaleSelected, and each is rebuilt when f() flags that callback.
                val firstChanged = composerImpl.f(onLocaleSelected)
                var firstAction = composerImpl.K()
                if (firstChanged || firstAction === composerEmpty) {
                    firstAction = LocaleOptionAction(onLocaleSelected, 0)
                    composerImpl.e0(firstAction)
                }
                val firstClick = firstAction as ActionCallback
                composerImpl.p(false)
                val firstOption = SelectorOption(2_131_887_763, firstClick)
                composerImpl.U(22095547)
                val secondChanged = composerImpl.f(onLocaleSelected)
                var secondAction = composerImpl.K()
                if (secondChanged || secondAction === composerEmpty) {
                    secondAction = LocaleOptionAction(onLocaleSelected, 1)
                    composerImpl.e0(secondAction)
                }
                // The array order must match selectedIndex: slot 0 holds the option built with
                // selector 0, and slot 1 holds the one built with selector 1.
                val localeOptions = arrayOfNulls<SelectorOption>(2)
                localeOptions[0] = firstOption
                val secondClick = secondAction as ActionCallback
                composerImpl.p(false)
                localeOptions[1] = SelectorOption(2_131_886_426, secondClick)
                // segmentedSelector receives selectedIndex and the list made from the two-slot
                // array, plus the fixed flags shown.
                SegmentedSelector.segmentedSelector(
                    selectedIndex,
                    ListHelpers.listOfItems(localeOptions),
                    null,
                    false,
                    25,
                    composer,
                    0x6c00,
                    0x4,
                )
                // This p(true) pairs with the second Y(), the one for the inner node. The note
                // text below is therefore emitted after the inner node, and the final p(true)
                // pairs with the first Y().
                composerImpl.p(true)
                val note = com.bumptech.glide.d_2.H(composer, 2_131_886_849)
                val noteColor = AppColors.hintText
                // The note uses the k field of the typography value read through N1_2.a, while the
                // title uses its j field, together with the hintText color and extra padding.
                val noteStyle = (composerImpl.k(typographyLocal) as L1_2).k
                A1_2.b(
                    note,
                    androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 20f, 0.0f, 0.0f, 13),
                    noteColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    noteStyle,
                    composer,
                    0x30,
                    0,
                    65528,
                )
                composerImpl.p(true)
                return done
            }

            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                // This U(...) is paired with the p(false) further down on both the titled and
                // untitled paths, so the number of group calls does not depend on titleRes.
                composerImpl.U(1592766385)
                val content = firstCapture as ComposableLambdaImpl
                // Example: with titleRes = null, result stays null and content is invoked once,
                // after p(false). With a non-null titleRes, content is invoked inside the titled
                // node, result becomes done, and the second call is skipped.
                val titleRes = secondCapture as Int?
                val result: Done?
                if (titleRes == null) {
                    result = null
                } else {
                    // The titled node repeats branch 6's node sequence: policy, locals,
                    // conditional key hash, then modifier. Its children are the title text, a
                    // weight-1.0 element and the content.
                    val measurePolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        androidx.compose.ui.b_2.k,
                        composerImpl,
                        48,
                    )
                    val compositeKeyHash = composerImpl.P
                    val compositionLocalMap = composerImpl.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composerImpl, modifier)
                    val nodeConstructor = androidx.compose.ui.node.g_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.h0()
                    }
                    androidx.compose.runtime.d_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composerImpl, compositionLocalMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            compositeKeyHash,
                            composerImpl,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    androidx.compose.runtime.d_2.Y(composerImpl, rowModifier, androidx.compose.ui.node.g_2.d)
                    A1_2.b(
                        com.bumptech.glide.d_2.H(composerImpl, titleRes),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        (composerImpl.k(N1_2.a) as L1_2).j,
                        composerImpl,
                        0,
                        0,
                        65534,
                    )
                    if (!(1.0f > 0.0)) {
                        val message = com.datadog.android.core.internal.net.info.d_2.l(
                            "invalid weight ",
                            1.0f,
                            "; must be greater than zero",
                        )
                        throw IllegalArgumentException(message.toString())
                    }
                    androidx.compose.foundation.layout.a_2.e(
                        composerImpl,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    // content runs inside the titled node, before p(true) pairs with that node's
                    // Y().
                    content.invoke(composerImpl, 0)
                    composerImpl.p(true)
                    // Setting result to done marks that content was already drawn, so the null
                    // check after p(false) does not draw it a second time.
                    result = done
                }
                composerImpl.p(false)
                // without a title the content is shown on its own
                if (result == null) {
                    content.invoke(composerImpl, 0)
                }
                return done
            }

            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val fillModifier = androidx.compose.foundation.layout.i0_2.a
                // secondCapture must be a Modifier. It is combined through h() with i0_2.a, and
                // the result is the modifier given to the primary button.
                val buttonModifier = (secondCapture as Modifier).h(fillModifier)
                // The remembered-slot pattern is not used here: firstCapture is passed to the
                // button directly as its ActionCallback.
                PrimaryButtons.primaryButton(
                    2_131_886_923,
                    firstCapture as ActionCallback,
                    buttonModifier,
                    false,
                    false,
                    null,
                    0L,
                    composer,
                    0,
                    120,
                )
                return done
            }

            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                // The keyboard type value comes from s_2.a(3) and is passed to the text field
                // unchanged.
                val keyboardType = androidx.compose.foundation.text.s_2.a(3)
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1_502_109_271)
                val accentColor = AppColors.fieldAccent
                // accentColor fills three color slots of K0_2.d, the fifth, eighth and ninth
                // arguments, and every other color slot is 0L. The U/p(false) pair surrounds this
                // call.
                val textFieldColors = K0_2.d(
                    0L,
                    0L,
                    0L,
                    0L,
                    accentColor,
                    0L,
                    null,
                    accentColor,
                    accentColor,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    composerImpl,
                    2147477247,
                )
                composerImpl.p(false)
                // firstCapture must be a String and secondCapture a OneArgFunction. They are the
                // first two arguments, followed by the keyboard type and the colors built above.
                M0_2.b(
                    firstCapture as String,
                    secondCapture as OneArgFunction,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    keyboardType,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    textFieldColors,
                    composer,
                    0,
                    0,
                    0,
                    4161532,
                )
                return done
            }

            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val cardState = firstCapture as DocumentCardState
                val details = cardState.details
                // When details is null, attachments falls back to an empty list, so
                // attachmentsBlock always receives a list and never has to handle null.
                val attachments = if (details != null) details.attachments else emptyList<Any?>()
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1_295_203_581)
                val viewModel = secondCapture as DocumentCardViewModel
                val viewModelChanged = composerImpl.h(viewModel)
                var rememberedValue = composerImpl.K()
                if (viewModelChanged || rememberedValue === composerEmpty) {
                    // DocumentCardAction with selector 13 wraps the view model and is rebuilt only
                    // when h() flags the view model or the slot is empty.
                    rememberedValue = DocumentCardAction(viewModel, 13)
                    composerImpl.e0(rememberedValue)
                }
                val onAttachmentsClick = rememberedValue as ActionCallback
                composerImpl.p(false)
                // attachmentsState is read from the same card state as the list, so both reflect
                // one snapshot of DocumentCardState.
                DocumentCardComponents.attachmentsBlock(
                    attachments,
                    cardState.attachmentsState,
                    onAttachmentsClick,
                    composerImpl,
                    0,
                )
                return done
            }

            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                // The two captures have separate roles. firstCapture supplies the system type and
                // the status color, while secondCapture supplies every field value shown below.
                val document = firstCapture as DocumentDetails
                val systemType = document.systemType
                // A missing systemType falls back to DOC_FLOW's id. fromId is then called with
                // that id, so a document without a type goes down whatever path that id resolves
                // to.
                val typeId = if (systemType != null) systemType.id else DocumentSystemType.DOC_FLOW.id
                val type = DocumentSystemType.Companion.fromId(typeId)
                val horizontalArrangement = androidx.compose.foundation.layout.h_2.a
                val topAlignment = androidx.compose.ui.b_2.j
                // Three rows are built with the same arrangement and top alignment, each through
                // the full node sequence and each paired with its own p(true). The remaining
                // fields are emitted after the third row closes.
                val firstRowPolicy = androidx.compose.foundation.layout.e0_2.b(
                    horizontalArrangement,
                    topAlignment,
                    composer,
                    0,
                )
                val composerImpl = composer as ComposerImpl
                val firstRowKeyHash = composerImpl.P
                val firstRowLocalMap = composerImpl.m()
                val firstRowModifier = androidx.compose.ui.a_2.c(composer, modifier)
                val nodeConstructor = androidx.compose.ui.node.g_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                val setMeasurePolicy = androidx.compose.ui.node.g_2.f
                androidx.compose.runtime.d_2.Y(composer, firstRowPolicy, setMeasurePolicy)
                val setCompositionLocals = androidx.compose.ui.node.g_2.e
                androidx.compose.runtime.d_2.Y(composer, firstRowLocalMap, setCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                if (composerImpl.O || composerImpl.K() != firstRowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        firstRowKeyHash,
                        composerImpl,
                        firstRowKeyHash,
                        setCompositeKeyHash,
                    )
                }
                val setModifier = androidx.compose.ui.node.g_2.d
                androidx.compose.runtime.d_2.Y(composer, firstRowModifier, setModifier)
                val rowScope = androidx.compose.foundation.layout.h0_2.a
                composerImpl.U(1087877923)
                val card = secondCapture as DocumentDetails
                // statusText becomes "-" when status is null or its value is null, so the field
                // never receives null.
                val statusText = card.status?.value ?: "-"
                val documentStatus = document.status
                // The status field is colored by StatusColors.colorFor with the document status
                // id, or with null when the document has no status. Its rowScope.a weight of 1.0
                // shares the row equally with the number field.
                DocumentCardComponents.documentField(
                    2131887815,
                    null,
                    statusText,
                    StatusColors.colorFor(if (documentStatus != null) documentStatus.id else null),
                    rowScope.a(modifier, 1.0f),
                    composer,
                    0,
                    2,
                )
                composerImpl.p(false)
                DocumentCardComponents.documentField(
                    2131887814, null, card.number, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                )
                composerImpl.p(true)
                val secondRowPolicy = androidx.compose.foundation.layout.e0_2.b(
                    horizontalArrangement,
                    topAlignment,
                    composer,
                    0,
                )
                val secondRowKeyHash = composerImpl.P
                val secondRowLocalMap = composerImpl.m()
                val secondRowModifier = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, secondRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, secondRowLocalMap, setCompositionLocals)
                if (composerImpl.O || composerImpl.K() != secondRowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        secondRowKeyHash,
                        composerImpl,
                        secondRowKeyHash,
                        setCompositeKeyHash,
                    )
                }
                androidx.compose.runtime.d_2.Y(composer, secondRowModifier, setModifier)
                DocumentCardComponents.documentField(
                    2131887796, null, card.createdDate, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                )
                // The date field depends on the ordinal. Ordinal 1 shows contractDate. Ordinals 0
                // and 2 show documentDate under two different labels. Any other ordinal closes its
                // group with p(false) and throws NoWhenBranchMatchedException, so the p(true) for
                // the second row is not reached.
                val typeOrdinal = type.ordinal
                when (typeOrdinal) {
                    1 -> {
                        composerImpl.U(1087919186)
                        DocumentCardComponents.documentField(
                            2131887793, null, card.contractDate, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                        )
                        composerImpl.p(false)
                    }

                    else -> {
                        val documentDate = card.documentDate
                        when (typeOrdinal) {
                            0 -> {
                                composerImpl.U(1087931918)
                                DocumentCardComponents.documentField(
                                    2131887795, null, documentDate, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                                )
                                composerImpl.p(false)
                            }

                            2 -> {
                                composerImpl.U(1087944462)
                                DocumentCardComponents.documentField(
                                    2131887798, null, documentDate, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                                )
                                composerImpl.p(false)
                            }

                            else -> {
                                composerImpl.U(1087916689)
                                composerImpl.p(false)
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
                // This p(true) pairs with the second row's Y() and is reached only when the
                // ordinal branch did not throw.
                composerImpl.p(true)
                val thirdRowPolicy = androidx.compose.foundation.layout.e0_2.b(
                    horizontalArrangement,
                    topAlignment,
                    composer,
                    0,
                )
                val thirdRowKeyHash = composerImpl.P
                val thirdRowLocalMap = composerImpl.m()
                val thirdRowModifier = androidx.compose.ui.a_2.c(composer, modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, thirdRowPolicy, setMeasurePolicy)
                androidx.compose.runtime.d_2.Y(composer, thirdRowLocalMap, setCompositionLocals)
                if (composerImpl.O || composerImpl.K() != thirdRowKeyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                        thirdRowKeyHash,
                        composerImpl,
                        thirdRowKeyHash,
                        setCompositeKeyHash,
                    )
                }
                androidx.compose.runtime.d_2.Y(composer, thirdRowModifier, setModifier)
                // A null department passes null as the field value instead of failing on
                // department.value.
                val department = card.department
                DocumentCardComponents.documentField(
                    2131887803,
                    null,
                    if (department != null) department.value else null,
                    0L,
                    rowScope.a(modifier, 1.0f),
                    composer,
                    0,
                    10,
                )
                DocumentCardComponents.documentField(
                    2131887801, null, card.author, 0L, rowScope.a(modifier, 1.0f), composer, 0, 10,
                )
                composerImpl.p(true)
                // From here on, fields take no row weight modifier, so each is emitted on its own
                // after the third row.
                DocumentCardComponents.documentField(2131887802, null, card.subject, 0L, null, composer, 0, 26)
                // Each conditional field is wrapped in its own U(...)/p(false) pair that runs even
                // when the condition is false, keeping the same sequence of group calls for every
                // system type.
                composerImpl.U(-957853566)
                val contractsType = DocumentSystemType.D_CONTRACTS
                if (contractsType == type) {
                    DocumentCardComponents.documentField(2131887799, null, card.contractor, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                composerImpl.U(-957846362)
                // amount is shown when containsItem reports type among D_CONTRACTS and SAP_ERP.
                // The other conditional fields test one type each: contractor, currency,
                // validUntil, approvers and signer need D_CONTRACTS, while correspondent and
                // resolution need DOC_FLOW.
                if (ArrayHelpers.containsItem(type, arrayOf(contractsType, DocumentSystemType.SAP_ERP))) {
                    DocumentCardComponents.documentField(2131887787, null, card.amount, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                composerImpl.U(-957838068)
                if (contractsType == type) {
                    DocumentCardComponents.documentField(2131887807, null, card.currency, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                DocumentCardComponents.documentField(2131887792, null, card.documentKind, 0L, null, composer, 0, 26)
                composerImpl.U(-957826859)
                if (DocumentSystemType.DOC_FLOW == type) {
                    DocumentCardComponents.documentField(2131887797, null, card.correspondent, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                DocumentCardComponents.documentField(2131887812, null, card.executor, 0L, null, composer, 0, 26)
                composerImpl.U(-957815144)
                if (contractsType == type) {
                    DocumentCardComponents.documentField(2131887810, null, card.validUntil, 0L, null, composer, 0, 26)
                    composerImpl.U(-957808632)
                    val approvers = card.approvers
                    // Numbering follows each approver's position in the list, so equal approvers
                    // still get their own numbers, for example [A, A] gives 1 and 2.
                    for ((index, approver) in approvers.withIndex()) {
                        // The approver number goes into the second argument, which every other
                        // field leaves null, and the last argument is 24 instead of 26.
                        DocumentCardComponents.documentField(
                            2131887794,
                            index + 1,
                            approver,
                            0L,
                            null,
                            composer,
                            0,
                            24,
                        )
                    }
                    composerImpl.p(false)
                    // signer comes after the approvers loop has closed its inner U/p(false) pair
                    // and before the outer contracts pair closes.
                    DocumentCardComponents.documentField(2131887813, null, card.signer, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                composerImpl.U(-957790423)
                if (DocumentSystemType.DOC_FLOW == type) {
                    DocumentCardComponents.documentField(2131887811, null, card.resolution, 0L, null, composer, 0, 26)
                }
                composerImpl.p(false)
                DocumentCardComponents.documentField(2131887808, null, card.comment, 0L, null, composer, 0, 26)
                return done
            }

            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val textResId = (firstCapture as DocumentFilteringBy).textResId
                val selectedItems = secondCapture as SnapshotStateList<*>
                // hasSelection is true when at least one item is selected; an empty list gives
                // false.
                val hasSelection = !selectedItems.isEmpty()
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1_736_559_465)
                var function0 = composerImpl.K()
                if (function0 === composerEmpty) {
                    // ReferencesRemoteDataSource with selector 1 is built once over the selected
                    // list. Later passes reuse it even if secondCapture changes.
                    function0 = ReferencesRemoteDataSource(selectedItems, 1)
                    composerImpl.e0(function0)
                }
                val onClear = function0 as ActionCallback
                composerImpl.p(false)
                // The chip receives the label resource from DocumentFilteringBy, the remembered
                // clear callback and the selection flag.
                FilterComponents.filterChip(textResId, 384, composerImpl, onClear, hasSelection)
                return done
            }

            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val formatArgs = arrayOfNulls<Any>(2)
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1948787474)
                val rangeState = firstCapture as androidx.compose.material3.c0_2
                // formatArgs[0] comes from rangeState.n() and formatArgs[1] from rangeState.m().
                // Each is formatted by FilterComponents.formatDate with its own resource id and
                // the captured locale.
                val rangeStart = rangeState.n()
                val locale = secondCapture as Locale
                formatArgs[0] = FilterComponents.formatDate(rangeStart, 2_131_887_835, locale, composerImpl)
                formatArgs[1] = FilterComponents.formatDate(rangeState.m(), 2_131_887_838, locale, composerImpl)
                // The two parts are joined with an en dash between spaces, so parts "a" and "b"
                // give "a – b". String.format here uses the default locale, while the parts
                // themselves were formatted with the captured one.
                val rangeText = String.format("%s \u2013 %s", *Arrays.copyOf(formatArgs, 2))
                // The U/p(false) pair surrounds the formatting calls, which take the composer.
                composerImpl.p(false)
                val textStyle = (composerImpl.k(N1_2.a) as L1_2).j
                val textColor = AppColors.bodyText
                // The range text uses the j typography field, the bodyText color and padding of 16
                // and 8 from a_2.s.
                A1_2.b(
                    rangeText,
                    androidx.compose.foundation.layout.a_2.s(modifier, 16f, 8f),
                    textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    composerImpl,
                    48,
                    0,
                    65528,
                )
                return done
            }

            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1179381193)
                val fragment = firstCapture as DocumentListFragment
                val fragmentChanged = composerImpl.h(fragment)
                val viewModel = secondCapture as DocumentListViewModel
                // invalid is true when either the fragment or the view model is flagged, and both
                // h() calls always run.
                val invalid = fragmentChanged or composerImpl.h(viewModel)
                var rememberedValue = composerImpl.K()
                if (invalid || rememberedValue === composerEmpty) {
                    // DocumentCardClickAction is built with the fragment, selector 9 and the view
                    // model, and is reused while neither input changes.
                    rememberedValue = DocumentCardClickAction(fragment, 9, viewModel)
                    composerImpl.e0(rememberedValue)
                }
                val onClick = rememberedValue as ActionCallback
                composerImpl.p(false)
                IconButtons.iconButton(2131231152, onClick, null, 0.0f, false, composerImpl, 0, 60)
                return done
            }

            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(590567499)
                val fragment = firstCapture as DocumentSearchFragment
                val fragmentChanged = composerImpl.h(fragment)
                var rememberedValue = composerImpl.K()
                if (fragmentChanged || rememberedValue === composerEmpty) {
                    rememberedValue = SearchFragmentAction(fragment, 1)
                    composerImpl.e0(rememberedValue)
                }
                val onClick = rememberedValue as ActionCallback
                composerImpl.p(false)
                val arguments: BaseBundle? = fragment.arguments
                // searchEmpty is false when the fragment has no arguments. Bundle.getBoolean also
                // returns false when the key is absent.
                val searchEmpty = if (arguments != null) arguments.getBoolean("searchEmpty") else false
                // With an active search the plain icon button is used; otherwise the highlighted
                // variant is used. Each path has its own U key and p(false), and both pass
                // !searchEmpty in the fifth position. For example, searchEmpty = true passes
                // false.
                if ((secondCapture as SearchUiState).hasActiveSearch()) {
                    composerImpl.U(1127920075)
                    IconButtons.iconButton(2131231067, onClick, null, 0.0f, !searchEmpty, composerImpl, 0, 28)
                    composerImpl.p(false)
                } else {
                    composerImpl.U(1128225580)
                    IconButtons.highlightedIconButton(
                        2131231066, onClick, null, 0.0f, !searchEmpty, composerImpl, 0, 28,
                    )
                    composerImpl.p(false)
                }
                return done
            }

            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0b11) == 0b10 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1096818239)
                val fragment = firstCapture as EditReferenceFragment
                val fragmentChanged = composerImpl.h(fragment)
                var rememberedValue = composerImpl.K()
                if (fragmentChanged || rememberedValue === composerEmpty) {
                    // EditReferenceAction with selector 2 wraps the fragment and is rebuilt only
                    // when h() flags the fragment or the slot is empty.
                    rememberedValue = EditReferenceAction(fragment, 2)
                    composerImpl.e0(rememberedValue)
                }
                val onSave = rememberedValue as ActionCallback
                composerImpl.p(false)
                // isSaveEnabled is read from the state holder's current value on every pass that
                // reaches this call. secondCapture must hold an EditReferenceState, otherwise the
                // cast fails.
                SubmitButtons.submitButton(
                    0,
                    composerImpl,
                    null,
                    onSave,
                    ((secondCapture as androidx.compose.runtime.b0).value as EditReferenceState).isSaveEnabled,
                )
                return done
            }

            else -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x3) == 0x2 && (composer as ComposerImpl).B()) {
                    composer.O()
                    return done
                }
                val selectedItems = secondCapture as SnapshotStateList<*>
                // The selected list is converted to a set on every drawing pass, so chipGroup gets
                // a fresh set while onToggle keeps working on the list itself.
                val selectedSet = SetHelpers.toItemSet(selectedItems)
                val composerImpl = composer as ComposerImpl
                composerImpl.U(1026285578)
                var rememberedValue = composerImpl.K()
                if (rememberedValue === composerEmpty) {
                    // SelectionToggle with selector 3 is built once over the selected list. Later
                    // passes reuse it even if secondCapture refers to another list.
                    rememberedValue = SelectionToggle(selectedItems, 3)
                    composerImpl.e0(rememberedValue)
                }
                val onToggle = rememberedValue as OneArgFunction
                composerImpl.p(false)
                val groupModifier = androidx.compose.foundation.layout.a_2.t(modifier, 0.0f, 16f, 1)
                // firstCapture must be a List. The chips are drawn from it with the selected set,
                // the remembered toggle and the padded group modifier.
                ChipGroup.chipGroup(firstCapture as List<*>, selectedSet, onToggle, groupModifier, composerImpl, 384)
                return done
            }
        }
    }
}
