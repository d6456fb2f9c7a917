/*
 * Renders one of eleven small UI pieces, chosen by the integer kind, as a two-argument function
 * object that receives a composer and a set of change flags. invoke casts the composer, may return
 * early when the flags allow skipping, and otherwise branches on kind. Each branch casts payload
 * to the one type it expects and passes the parts to other composables. A wrong payload type for a
 * kind fails with ClassCastException. Kinds 4, 5 and 6 keep a callback object between calls and
 * rebuild it only when their input changes. Kinds 3, 8, 9 and 10 repeat one fixed setup sequence
 * before drawing their children.
 */
package com.alveno.portal.feature.core.uicomponents

import android.app.Activity
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.A1_2
import androidx.compose.material3.C1_2
import androidx.compose.material3.E1_2
import androidx.compose.material3.H1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.n1_2
import androidx.compose.material3.p1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.D0_2
import button.ActionTextButton
import com.alveno.portal.R
import com.alveno.portal.feature.core.uicomponents.hint.HintType
import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardViewModel
import com.alveno.portal.feature.uss.ui.documentcard.deeplinking.FileViewHandler
import com.alveno.portal.feature.uss.ui.documentcard.fileviewer.FileViewerScreen
import com.alveno.portal.feature.vacations.ui.subordinate.Subordinate
import com.alveno.portal.ui.fragment.FragmentCallback
import com.alveno.portal.ui.fragment.PushLinkFragment
import detail.DetailItem
import icon.ClickableIcon
import insurance.InsuranceDocument
import table.TableRow
import theme.AppColors

/**
 * Composable content selected by [kind]; each kind renders its own [payload].
 */
class ComposableContent(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind to 3, so the list goes to the table branch, and every element must be a TableRow
     * or that branch's cast fails.
     */
    constructor(items: List<*>) : this(items, 3)

    /**
     * Always returns Unit. composerObject must be a j_2, and most branches cast it further to n_2.
     * changedFlags must be a Number, and only its two lowest bits are read.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as j_2
        // Skip when nothing changed and the composer allows skipping
        if (((changedFlags as Number).toInt() and 3) == 2 && (composer as n_2).B()) {
            // Worked values: 2 and 6 both give 2 after masking with 3, so either can return early
            // here, while 0, 1 and 3 always go on to draw.
            composer.O()
            return Unit
        }
        // Any kind outside 0 to 10, including negative values, goes to the else branch, which
        // expects a DetailItem.
        when (kind) {
            0 -> {
                val shape = x.f_2.a
                // The when is used as an expression over DotColor with no else, so adding a
                // DotColor constant stops this from compiling until that constant gets a color.
                val dotColor = when (payload as DotColor) {
                    DotColor.YELLOW -> AppColors.yellow
                    DotColor.GRAY -> AppColors.gray
                }
                // Passes the 2f modifier, the shape and the chosen color, with
                // DotIndicatorComposables.lambdaInstance as the content. The other visual
                // arguments are left as 0 or null.
                p1_2.a(
                    androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.l.a, 2f), shape, dotColor, 0L, 0.0f,
                    0.0f, null, DotIndicatorComposables.lambdaInstance, composer, 12582918, 120
                )
            }
            1 -> {
                // Kind 1 expects an H1_2 payload. checkedCircleColor fills only the second and
                // eleventh of the fourteen C1_2 slots, and transparent fills the other twelve.
                val checkedCircleColor = AppColors.accent
                val transparent = androidx.compose.ui.graphics.y.i
                val localColors = androidx.compose.material3.A_2.a
                // defaults are read only for slots whose chosen color equals 16L. The arguments
                // are positional, so their order must match C1_2's parameter list.
                val defaults = androidx.compose.material3.e_2.x(
                    (composer as n_2).k(localColors) as androidx.compose.material3.y
                )
                // 16L is the unspecified color, which falls back to the default
                val colors = C1_2(
                    if (transparent != 16L) transparent else defaults.a,
                    if (checkedCircleColor != 16L) checkedCircleColor else defaults.b,
                    if (transparent != 16L) transparent else defaults.c,
                    if (transparent != 16L) transparent else defaults.d,
                    if (transparent != 16L) transparent else defaults.e,
                    if (transparent != 16L) transparent else defaults.f,
                    if (transparent != 16L) transparent else defaults.g,
                    if (transparent != 16L) transparent else defaults.h,
                    if (transparent != 16L) transparent else defaults.i,
                    if (transparent != 16L) transparent else defaults.j,
                    if (checkedCircleColor != 16L) checkedCircleColor else defaults.k,
                    if (transparent != 16L) transparent else defaults.l,
                    if (transparent != 16L) transparent else defaults.m,
                    if (transparent != 16L) transparent else defaults.n,
                )
                E1_2.g(0, 0, 10, colors, payload as H1_2, composer, null)
            }
            2 -> {
                // Kind 2 expects an InsuranceDocument. D0_2.d takes its seven fields by position:
                // company name, number, program, sum, limit, start date and finish date, in that
                // order.
                val document = payload as InsuranceDocument
                D0_2.d(
                    document.insuranceCompanyName, document.insuranceNumber, document.insuranceProgram, document.sum,
                    document.limit, document.startDate, document.finishDate, null, composer, 0
                )
            }
            3 -> {
                // Kind 3 starts the setup sequence shared with kinds 8, 9 and 10: measure policy,
                // P, the map from m(), the modifier and the factory, then Y. Changes to this
                // sequence should be made in all four kinds.
                val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                    androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.l.a)
                val factory = androidx.compose.ui.node.g_2.b
                // Every branch that calls Y later calls p(true), and every branch that calls U
                // later calls p(false). These pairs must stay matched when a branch is edited.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                // The key-hash step runs whenever O is true, or when K() returns something other
                // than the P value read before setup.
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.d)
                com.bumptech.glide.c_2.i(null, composer, 0)
                composerImpl.U(-594236493)
                val items = payload as List<*>
                // A divider goes before each row, so n rows give n dividers and none after the
                // last. An empty list draws no rows and no dividers.
                items.forEachIndexed { idx, model ->
                    ListDivider(0, 1, composer, null)
                    // Example with three rows: indices 0, 1 and 2 give isOdd false, true and
                    // false. isLastItem is true only at index 2.
                    val isOdd = idx % 2 != 0
                    val isLastItem = idx == items.lastIndex
                    com.bumptech.glide.c_2.k(model as TableRow, isOdd, isLastItem, null, composer, 0)
                }
                composerImpl.p(false)
                composerImpl.p(true)
            }
            4 -> {
                // Kind 4 reads an Activity from a composition local. If the value there is not an
                // Activity, the cast throws.
                val localActivity = AndroidCompositionLocals_androidKt.b
                val composerImpl = composer as n_2
                val activity = composerImpl.k(localActivity) as Activity
                composerImpl.U(2087932322)
                val changed = composerImpl.h(activity)
                var rememberedValue = composerImpl.K()
                // A new FileViewHandler is built only when h reports a change for activity or K()
                // returns i_2.a. Otherwise the stored handler is reused, and e0 stores any new
                // one.
                if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
                    rememberedValue = FileViewHandler(activity)
                    composerImpl.e0(rememberedValue)
                }
                val handler = rememberedValue as Function2<*, *, *>
                composerImpl.p(false)
                c.a_2.b(null, handler, composerImpl, 0)
                // Kind 4 expects a DocumentCardViewModel. The three keys fileUrl, fileErrorTitle
                // and fileErrorMessage are read from its savedStateHandle and cast to String?. A
                // null value passes through, but a non-string value throws.
                val fileView = payload as DocumentCardViewModel
                val fileUrl = fileView.savedStateHandle.b("fileUrl") as String?
                val savedStateHandle = fileView.savedStateHandle
                FileViewerScreen(
                    fileUrl,
                    savedStateHandle.b("fileErrorTitle") as String?,
                    savedStateHandle.b("fileErrorMessage") as String?,
                    composerImpl,
                    0,
                )
            }
            5 -> {
                // Kind 5 expects a Function1. The width is set to 170f. horizontalPadding is
                // passed as the second and last values to a_2.u, with 16f and 8f between them.
                val buttonColor = AppColors.primary
                val sized = androidx.compose.foundation.layout.i0_2.p(androidx.compose.ui.l.a, 170f)
                val horizontalPadding = 12f
                val padded = androidx.compose.foundation.layout.a_2.u(sized, horizontalPadding, 16f, 8f, horizontalPadding)
                val composerImpl = composer as n_2
                composerImpl.U(1826004090)
                val onSelect = payload as Function1<*, *>
                val changed = composerImpl.f(onSelect)
                var rememberedValue = composerImpl.K()
                // ActionLambda(onSelect, 11) is rebuilt only when f reports onSelect as changed or
                // K() returns i_2.a. The same stored object is otherwise handed to the button on
                // every call.
                if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
                    rememberedValue = ActionLambda(onSelect, 11)
                    composerImpl.e0(rememberedValue)
                }
                val onClick = rememberedValue as Function0<*>
                composerImpl.p(false)
                // The first argument is a fixed resource id, and buttonColor and padded set the
                // button's color and modifier.
                ActionTextButton(2131887832, onClick, false, padded, null, buttonColor, composerImpl, 0, 20)
            }
            6 -> {
                // Kind 6 expects a PushLinkFragment. It uses the same keep-or-rebuild pattern as
                // kind 4, keyed on the fragment through h.
                val composerImpl = composer as n_2
                composerImpl.U(-30459515)
                val fragment = payload as PushLinkFragment
                val changed = composerImpl.h(fragment)
                var rememberedValue = composerImpl.K()
                if (changed || rememberedValue == androidx.compose.runtime.i_2.a) {
                    rememberedValue = FragmentCallback(fragment, 6)
                    composerImpl.e0(rememberedValue)
                }
                val onClick = rememberedValue as Function0<*>
                composerImpl.p(false)
                // The fixed drawable id and the stored FragmentCallback are the only non-default
                // inputs to ClickableIcon.
                ClickableIcon(2131231129, onClick, null, 0.0f, false, composerImpl, 0, 60)
            }
            7 -> {
                // Kind 7 passes its n1_2 payload directly to e_2.k and does nothing else.
                androidx.compose.material3.e_2.k(payload as n1_2, null, null, composer, 6, 6)
            }
            8 -> {
                // Kind 8 expects a Subordinate. The children are spaced 8f apart, and the block
                // takes weight 1.0 within its parent.
                val arrangement = androidx.compose.foundation.layout.h_2.g(8f)
                val modifierCompanion = androidx.compose.ui.l.a
                val weight = 1.0f
                // The negated comparison rejects zero, negatives and NaN alike, because any
                // comparison with NaN is false.
                if (!(weight > 0.0)) {
                    val message = com.datadog.android.core.internal.net.info.d_2.l(
                        "invalid weight ", weight, "; must be greater than zero"
                    )
                    throw IllegalArgumentException(message.toString())
                }
                // Weights above Float.MAX_VALUE are clamped to it, so 1.0 passes through
                // unchanged.
                val element = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                    arrangement, androidx.compose.ui.b_2.m, composer, 6
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.a_2.c(composer, element)
                val factory = androidx.compose.ui.node.g_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.d)
                // The texts are drawn in a fixed order: department, company, personnel number,
                // email when it is present, then position.
                val subordinate = payload as Subordinate
                A1_2.b(
                    subordinate.department, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
                A1_2.b(
                    subordinate.company, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
                A1_2.b(
                    subordinate.personnelNumber, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070
                )
                // The email text sits between its own U and p(false) calls, so a null email skips
                // only that text and leaves the others in place.
                composerImpl.U(-1498665838)
                val email = subordinate.email
                if (email != null) {
                    A1_2.b(
                        email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070
                    )
                }
                composerImpl.p(false)
                A1_2.b(
                    subordinate.position, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070
                )
                composerImpl.p(true)
                // The arrow comes after the p(true) call that closes the text block, and its a_2.v
                // modifier passes 44f as the second value.
                ArrowIcon(
                    ArrowDirection.Right,
                    androidx.compose.foundation.layout.a_2.v(modifierCompanion, 0.0f, 44f, 0.0f, 0.0f, 13), 0.0f, 0L,
                    composer, 54, 12
                )
            }
            9 -> {
                // Kind 9 expects a HintType. Only the icon depends on it: the text is always
                // R.string.vacations_no_active_requests, whatever the hint.
                val modifierCompanion = androidx.compose.ui.l.a
                val spacing = 16f
                // spacing is used both as the first padding value and as the gap given to h_2.g,
                // so changing it moves both.
                val padded = androidx.compose.foundation.layout.a_2.s(modifierCompanion, spacing, 8f)
                val measurePolicy = androidx.compose.foundation.layout.e0_2.b(
                    androidx.compose.foundation.layout.h_2.g(spacing), androidx.compose.ui.b_2.k, composer, 54
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.a_2.c(composer, padded)
                val factory = androidx.compose.ui.node.g_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.d)
                androidx.compose.material3.q0_2.a(
                    com.bumptech.glide.c_2.J((payload as HintType).iconResId, composer, 0), null, null,
                    androidx.compose.ui.graphics.y.i, composer, 3120, 4
                )
                // The message is drawn in AppColors.primary with the typography entry l.
                val text = com.bumptech.glide.d_2.H(composer, R.string.vacations_no_active_requests)
                val localTypography = N1_2.a
                val style = ((composer as n_2).k(localTypography) as L1_2).l
                A1_2.b(
                    text, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 384, 0, 65530
                )
                composerImpl.p(true)
            }
            10 -> {
                // Kind 10 expects a snapshots.n_2 payload, and only its size is used.
                val modifierCompanion = androidx.compose.ui.l.a
                val spacing = 16f
                // spacing appears three times: in this padding and as the second a_2.v value for
                // the subtitle and for the statistics line. Changing it changes all three.
                val padded = androidx.compose.foundation.layout.a_2.t(modifierCompanion, spacing, 0.0f, 2)
                val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                    androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, composer, 0
                )
                val composerImpl = composer as n_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val modifier = androidx.compose.ui.a_2.c(composer, padded)
                val factory = androidx.compose.ui.node.g_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.h0()
                }
                androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                val setKeyHash = androidx.compose.ui.node.g_2.g
                if (composerImpl.O || composerImpl.K() != keyHash) {
                    androidx.privacysandbox.ads.adservices.java.internal.a_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.d_2.Y(composer, modifier, androidx.compose.ui.node.g_2.d)
                val title = com.bumptech.glide.d_2.H(composer, R.string.vacations_vibrch_type)
                val localTypography = N1_2.a
                val typographyComposer = composer as n_2
                // The title style starts from typography entry h and sets a size of D_2.y(18) and
                // font r.h.
                val titleStyle = androidx.compose.ui.text.J_2.a(
                    (typographyComposer.k(localTypography) as L1_2).h, 0L, app.util.ui.D_2.y(18),
                    androidx.compose.ui.text.font.r.h, null, 0L, 0L, null, 16777209
                )
                val fillMaxWidth = androidx.compose.foundation.layout.i0_2.a
                // The title and subtitle both fill the width and pass h_2(3) as their alignment
                // value. The statistics line leaves alignment unset.
                A1_2.b(
                    title, androidx.compose.foundation.layout.a_2.t(fillMaxWidth, 0.0f, 8f, 1), 0L, 0L, null, null,
                    null, 0L, null, androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 48, 0, 65020
                )
                val subtitle = com.bumptech.glide.d_2.H(composer, R.string.vacations_vibrch_type_subtitle)
                val subtitleStyle = (typographyComposer.k(localTypography) as L1_2).j
                A1_2.b(
                    subtitle, androidx.compose.foundation.layout.a_2.v(fillMaxWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
                    0L, 0L, null, null, null, 0L, null, androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0,
                    null, subtitleStyle, composer, 48, 0, 65020
                )
                // The payload's size is the only format argument. For example, a size of 4 fills
                // R.string.vacations_types_statictics with 4.
                val statistics = com.bumptech.glide.d_2.G(
                    R.string.vacations_types_statictics,
                    arrayOf<Any?>((payload as androidx.compose.runtime.snapshots.n_2).size),
                    composer
                )
                val statisticsStyle = (typographyComposer.k(localTypography) as L1_2).j
                val statisticsColor = AppColors.secondaryText
                A1_2.b(
                    statistics, androidx.compose.foundation.layout.a_2.v(fillMaxWidth, 0.0f, spacing, 0.0f, 0.0f, 13),
                    statisticsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statisticsStyle,
                    composer, 432, 0, 65528
                )
                composerImpl.p(true)
            }
            else -> {
                // The else branch expects a DetailItem and joins its label and value into one
                // styled string with a single space between them.
                val composerImpl = composer as n_2
                composerImpl.U(-2049136703)
                val item = payload as DetailItem
                val builder = androidx.compose.ui.text.d_2()
                val localTypography = N1_2.a
                // f returns an index that d takes back. Each try/finally guarantees that d runs
                // for its f even if c throws, so the styles stay balanced.
                val labelIndex = builder.f((composerImpl.k(localTypography) as L1_2).j.a)
                try {
                    builder.c(item.label)
                } finally {
                    builder.d(labelIndex)
                }
                builder.c(" ")
                // The value keeps the font of typography entry j but uses AppColors.secondaryText.
                // For a label "Status" and a value "Active", this gives "Status Active" with only
                // the second word recolored.
                val valueIndex = builder.f(
                    androidx.compose.ui.text.B_2.a(
                        (composerImpl.k(localTypography) as L1_2).j.a, AppColors.secondaryText, 65534
                    )
                )
                try {
                    builder.c(item.value)
                } finally {
                    builder.d(valueIndex)
                }
                val text = builder.g()
                composerImpl.p(false)
                // The annotated string from g() is drawn with A1_2.c rather than A1_2.b, which the
                // plain-string branches use.
                A1_2.c(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    composerImpl, 0, 0, 262142
                )
            }
        }
        // Both the early return and every branch end with Unit, so callers never get a rendered
        // value back.
        return Unit
    }
}
