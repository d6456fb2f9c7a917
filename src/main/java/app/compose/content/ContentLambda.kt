/*
 * Renders one of a fixed set of composable pieces, picked by the variant given at construction,
 * and hands the stored onAction callback to whatever it emits. Instances are called as a
 * two-argument function: the first argument is cast to the composer types j_2 and n_2, and the
 * second to a Number read as an Int. When the low two bits of that Int equal 2 and B() on the
 * composer returns true, no branch runs and O() is called instead. Variants 0 to 21 each have a
 * branch, every other value takes the same button as 19 and 21, and every call returns Unit.
 */
package app.compose.content

import android.content.res.Configuration
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.d1_2
import androidx.compose.material3.f1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.b_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.timer.TimerCircleProgressBarKt
import com.alveno.portal.feature.insurance.ui.claims.ClaimsContentKt
import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction
import com.alveno.portal.feature.signdoc.ui.SignDocScreenKt
import app.ui.actionbuttons.ActionButtons
import actionbuttons.ComposableRouter
import app.ui.actionbuttons.SurveyListKt
import app.ads.ui.ButtonsKt
import app.ui.card.UnitReturningAction
import payslip.PayslipsContent
import app.theme.ThemeColors

/**
 * Holds only the branch selector and the callback. Both are fixed at construction, so one instance
 * always draws the same branch and gives the same onAction to every piece it emits.
 */
class ContentLambda(
    @JvmField val variant: Int,
    @JvmField val onAction: () -> Unit,
) : (Any?, Any?) -> Any? {

    // The flag is accepted but not used.
    constructor(variant: Int, onAction: () -> Unit, flag: Boolean) : this(variant, onAction)

    /**
     * Runs with p1 as the composer and p2 as the Int change value. The result is always Unit,
     * whichever branch runs or if none does.
     */
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        // A p1 that is not a j_2 throws ClassCastException here, before any branch runs.
        val composer = p1 as j_2
        // A null or non-Number p2 fails this cast. A Long or Double is truncated by toInt, so only
        // its resulting low bits feed the skip test below.
        val changed = (p2 as Number).toInt()

        // The same p1 is cast again because every call this method makes on the composer itself
        // goes through the n_2 view, while the emitting functions receive the j_2 view.
        val composerImpl = composer as n_2
        // Nothing changed and the composer may skip: leave the group as it is.
        val shouldSkip = (changed and 0x3) == 0x2 && composerImpl.B()

        // Example: changed = 6 gives 6 and 3 = 2, so B() decides. Changed = 3 or 0 gives 3 or 0,
        // so a branch always runs without asking B().
        if (shouldSkip) {
            composerImpl.O()
        } else {
            // Every branch hands onAction on unchanged except 2 and 3, which pass a
            // UnitReturningAction wrapper instead. Only branch 15 can finish without emitting
            // anything.
            when (variant) {
                0 -> {
                    // Same call as variant 14. Both forward onAction with a null second argument
                    // and zero flags.
                    com.datadog.android.okhttp.e_2.b(onAction, null, composer, 0)
                }
                1 -> {
                    CoreUiComponents.iconButton(onAction, composer, 0)
                }
                2 -> {
                    // This branch's own constant goes to U before the wrapper lookup, and p(false)
                    // is called after it. Branch 3 repeats the pattern with a different constant
                    // and wrapper code 8.
                    composerImpl.U(978937589)
                    val onActionLocal = onAction
                    // Invalid is the result of f on the current onAction. Together with the i_2.a
                    // check below, it decides whether a new wrapper is built or the value from K()
                    // is reused.
                    val invalid = composerImpl.f(onActionLocal)
                    var rememberedValue = composerImpl.K()
                    // Only on this condition is a new UnitReturningAction(7, onAction) built and
                    // handed to e0. Otherwise the object returned by K() is passed on, so repeated
                    // calls that take the reuse path give textButton the same instance.
                    if (invalid || rememberedValue === i_2.a) {
                        rememberedValue = UnitReturningAction(7, onActionLocal)
                        composerImpl.e0(rememberedValue)
                    }
                    val onClickOkBtn = rememberedValue as () -> Unit

                    composerImpl.p(false)
                    // The platform's OK string. Branch 3 uses the platform Cancel string in the
                    // same position.
                    val okButtonText = android.R.string.ok

                    // Compared with branch 3, this call passes true instead of false as the fourth
                    // argument and 0xf4 instead of 0xfc as the last. Those are the only
                    // differences besides the label and callback.
                    ComposableRouter.textButton(
                        okButtonText,
                        onClickOkBtn,
                        null,
                        true,
                        null,
                        0L,
                        0L,
                        composer,
                        0x6,
                        0xf4
                    )
                }
                3 -> {
                    composerImpl.U(978932053)
                    val onActionLocal = onAction
                    val invalid = composerImpl.f(onActionLocal)
                    var rememberedValue = composerImpl.K()
                    if (invalid || rememberedValue === i_2.a) {
                        // Wrapper code 8 here against 7 in branch 2. The reuse rule is otherwise
                        // identical: a new f result of true on onAction, or K() returning i_2.a,
                        // rebuilds it.
                        rememberedValue = UnitReturningAction(8, onActionLocal)
                        composerImpl.e0(rememberedValue)
                    }
                    val onClickCancelBtn = rememberedValue as () -> Unit

                    composerImpl.p(false)
                    val cancelButtonText = android.R.string.cancel
                    ComposableRouter.textButton(
                        cancelButtonText,
                        onClickCancelBtn,
                        null,
                        false,
                        null,
                        0L,
                        0L,
                        composer,
                        0x6,
                        0xfc,
                    )
                }
                4 -> {
                    // Passes onAction straight through with no wrapping step; only branches 2 and
                    // 3 wrap it.
                    ClaimsContentKt.FullscreenError(onAction, null, composer, 0)
                }
                5 -> {
                    // Resource ids in these branches are raw Int constants passed as they are.
                    // Only branches 9, 10, 13 and 15 resolve one through d_2.H before use.
                    val text = 2131887119
                    val modifier = i0_2.a
                    SurveyListKt.labeledButton(
                        text,
                        onAction,
                        false,
                        modifier,
                        null,
                        0L,
                        composer,
                        0x0,
                        0x34,
                    )
                }
                6 -> {
                    val title = 2131887070
                    val modifier = i0_2.a
                    // Branches 6 and 17 pass 0x0 as the first flag argument, where 7, 8, 16, 19,
                    // 21 and the fallback pass 0x180. Otherwise all these actionButton calls
                    // differ only in the title id.
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x0,
                        0x78,
                    )
                }
                7 -> {
                    val title = 2131887065
                    val modifier = i0_2.a
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                8 -> {
                    val title = 2131886317
                    val modifier = i0_2.a
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                9 -> {
                    val modifier1 = androidx.compose.ui.l.a
                    val alignment1 = b_2.m
                    val arrangement1 = h_2.c

                    // Branches 9 and 11 follow the same order. First come a measure policy, the
                    // values from P and m(), and a modifier from ui.a_2.c. Then Y(), then
                    // l(zeroFactory) or h0() depending on O, then three d_2.Y calls and the
                    // conditional a_2.x call. The children come next, and p(true) comes last.
                    val columnMeasurePolicy = q_2.a(
                        arrangement1,
                        alignment1,
                        composer,
                        0
                    )
                    val localDensity = composerImpl.P
                    val localLayoutDirection = composerImpl.m()
                    val modifier2 = androidx.compose.ui.a_2.c(
                        composer,
                        modifier1
                    )

                    val zeroFactory = g_2.b

                    composerImpl.Y()
                    // O selects between the two calls: l receives g_2.b when it is true, and h0
                    // runs otherwise. The same flag is read again in the a_2.x condition below.
                    if (composerImpl.O) {
                        composerImpl.l(zeroFactory)
                    } else {
                        composerImpl.h0()
                    }

                    // Each d_2.Y call pairs one value with one g_2 member: the measure policy with
                    // f, the m() result with e, and later modifier2 with d.
                    androidx.compose.runtime.d_2.Y(composer, columnMeasurePolicy, g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localLayoutDirection, g_2.e)

                    val composeUiNodeSetMeasurePoliciesOfNodeApplier = g_2.g

                    // a_2.x runs when O is true or K() returns something other than the value read
                    // from P. That value is passed twice, along with g_2.g.
                    if (composerImpl.O || composerImpl.K() != localDensity) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            localDensity,
                            composerImpl,
                            localDensity,
                            composeUiNodeSetMeasurePoliciesOfNodeApplier
                        )
                    }

                    // modifier2 is set after the a_2.x step, the same position it takes in branch
                    // 11.
                    androidx.compose.runtime.d_2.Y(composer, modifier2, g_2.d)

                    val headingText = 2131886616
                    // Resolves the first of the two text ids. The result and the L1_2.j value go
                    // to A1_2.b, with 0xfffa as the last flag.
                    val headingTextValue = com.bumptech.glide.d_2.H(composer, headingText)
                    val contentColor = ThemeColors.textColor
                    val fontProvider = N1_2.a

                    // Both A1_2.b calls in this branch are identical apart from the text. Each
                    // looks up N1_2.a through k separately rather than sharing one result.
                    A1_2.b(
                        headingTextValue,
                        null,
                        contentColor,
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
                        (composerImpl.k(fontProvider) as L1_2).j,
                        composer,
                        0x0,
                        0x0,
                        0xfffa
                    )

                    val centeredHorizontallyPlacementPolicy1 = b_2.n
                    val alignment2 = HorizontalAlignElement(centeredHorizontallyPlacementPolicy1)

                    // modifier3 is built from HorizontalAlignElement over b_2.n and passed only to
                    // the progress bar, so the two texts get a null modifier.
                    val modifier3 = androidx.compose.foundation.layout.a_2.t(
                        alignment2,
                        0.0f,
                        0x10,
                        0x1
                    )

                    // TimerCircleProgressBar is the only piece in this branch that receives
                    // onAction. The texts above and below it take no callback.
                    TimerCircleProgressBarKt.TimerCircleProgressBar(onAction, modifier3, null, composer, 0x6)

                    val text = com.bumptech.glide.d_2.H(composer, 2131886615)
                    A1_2.b(
                        text,
                        null,
                        ThemeColors.textColor,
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
                        (composerImpl.k(fontProvider) as L1_2).j,
                        composer,
                        0x0,
                        0x0,
                        0xfffa
                    )
                    // p(true) is the last call here, after both texts and the progress bar. Branch
                    // 11 ends the same way after its button.
                    composerImpl.p(true)
                }
                10 -> {
                    // Unlike the actionButton branches, the title is resolved to a value first and
                    // then passed to textActionButton. It uses the same 0x180 and 0x78 flags as
                    // most of them.
                    val title = com.bumptech.glide.d_2.H(composer, 2131887187)
                    val modifier = i0_2.a
                    ActionButtons.textActionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                11 -> {
                    val modifier1 = androidx.compose.ui.l.a
                    val alignHorizontallyCentered = h_2.a
                    val alignVerticallyBottom = b_2.j
                    // Same sequence as branch 9, but the policy comes from e0_2.b with h_2.a and
                    // b_2.j, and a single icon button is the only child.
                    val boxMeasurePolicy = e0_2.b(
                        alignHorizontallyCentered,
                        alignVerticallyBottom,
                        composer,
                        0
                    )
                    val localDensity = composerImpl.P
                    val localLayoutDirection = composerImpl.m()
                    val modifier2 = androidx.compose.ui.a_2.c(
                        composer,
                        modifier1
                    )

                    val zeroFactory = g_2.b

                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(zeroFactory)
                    } else {
                        composerImpl.h0()
                    }

                    androidx.compose.runtime.d_2.Y(composer, boxMeasurePolicy, g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localLayoutDirection, g_2.e)

                    val composeUiNodeSetMeasurePoliciesOfNodeApplier = g_2.g

                    if (composerImpl.O || composerImpl.K() != localDensity) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            localDensity,
                            composerImpl,
                            localDensity,
                            composeUiNodeSetMeasurePoliciesOfNodeApplier
                        )
                    }

                    androidx.compose.runtime.d_2.Y(composer, modifier2, g_2.d)

                    // Unlike branches 2 and 3, this lookup has no f check.
                    // PayslipsSwitchFunction(9) is built and given to e0 only when K() returns
                    // i_2.a, so it never depends on onAction.
                    composerImpl.U(1086907781)
                    var rememberedValue = composerImpl.K()
                    if (rememberedValue === i_2.a) {
                        rememberedValue = PayslipsSwitchFunction(9)
                        composerImpl.e0(rememberedValue)
                    }
                    val onFinish = rememberedValue as (Any?) -> Unit
                    composerImpl.p(false)

                    // The remembered function is the third argument to semantics n_2.b, over the
                    // plain modifier l.a with false. That result is the only modifier given to the
                    // icon button.
                    val modifier3 = androidx.compose.ui.semantics.n_2.b(
                        modifier1,
                        false,
                        onFinish
                    )

                    // onAction reaches the icon button directly. The remembered function is used
                    // only through modifier3.
                    ButtonsKt.iconButton(
                        2131231139,
                        onAction,
                        modifier3,
                        0.0f,
                        false,
                        composer,
                        0x0,
                        0x38
                    )

                    composerImpl.p(true)
                }
                12 -> {
                    // Passes onAction into SignDocScreen with a null second argument.
                    SignDocScreenKt.SignDocScreen(onAction, null, composer, 0)
                }
                13 -> {
                    // Of the two surfaceText branches, this one sets the fifth boolean to true and
                    // uses flags 0xc06030 and 0x56c. Branch 15 sets the fourth boolean instead and
                    // uses 0xc30 and 0x5f4.
                    val text = com.bumptech.glide.d_2.H(composer, 2131887856)
                    CoreUiComponents.surfaceText(
                        text,
                        false,
                        null,
                        false,
                        true,
                        false,
                        false,
                        false,
                        false,
                        onAction,
                        null,
                        composer,
                        0xc06030,
                        0x0,
                        0x56c,
                    )
                }
                14 -> {
                    com.datadog.android.okhttp.e_2.b(onAction, null, composer, 0)
                }
                15 -> {
                    val local = AndroidCompositionLocals_androidKt.a
                    // A value from k that is not a Configuration throws here.
                    val configuration = composerImpl.k(local) as Configuration

                    // 1 is Configuration.ORIENTATION_PORTRAIT. In landscape (2) or undefined (0)
                    // this branch emits nothing, yet the method still returns Unit normally.
                    if (configuration.orientation == 0x1) {
                        val text = com.bumptech.glide.d_2.H(composer, 2131887914)
                        CoreUiComponents.surfaceText(
                            text,
                            false,
                            null,
                            true,
                            false,
                            false,
                            false,
                            false,
                            false,
                            onAction,
                            null,
                            composer,
                            0xc30,
                            0x0,
                            0x5f4,
                        )
                    }
                }

                16 -> {
                    val title = 2131886430
                    val modifier = i0_2.a

                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                17 -> {
                    val title = 2131886152

                    val modifier = i0_2.a

                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x0,
                        0x78,
                    )
                }
                18 -> {
                    // The only image button: the drawable id is passed directly, with a null
                    // modifier and flags 0x0 and 0x3c.
                    val res = 2131231152
                    ButtonsKt.imageButton(
                        res,
                        onAction,
                        null,
                        0.0f,
                        false,
                        composer,
                        0x0,
                        0x3c,
                    )
                }
                19 -> {
                    val title = 2131886810
                    val modifier = i0_2.a
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                20 -> {
                    // Only the b field of the d1_2 read from k(f1_2.a) is used, as the fourth
                    // argument of e_2.l. A value of another type throws at this cast.
                    val cardElevation1 = composerImpl.k(f1_2.a) as d1_2
                    val cardElevation1Value = cardElevation1.b

                    val content = PayslipsContent.buttonContent

                    // onAction is the first argument and PayslipsContent.buttonContent the tenth.
                    // The rest are null or false, with flags 0x30000000 and 0x1f6.
                    androidx.compose.material3.e_2.l(
                        onAction,
                        null,
                        false,
                        cardElevation1Value,
                        null,
                        null,
                        null,
                        null,
                        null,
                        content,
                        composer,
                        0x30000000,
                        0x1f6,
                    )
                }
                21 -> {
                    val title = 2131886810
                    val modifier = i0_2.a
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
                else -> {
                    // Negative variants and any above 21 reach this fallback. It matches branches
                    // 19 and 21 exactly, title id and flags included.
                    val title = 2131886810
                    val modifier = i0_2.a
                    ActionButtons.actionButton(
                        title,
                        onAction,
                        modifier,
                        false,
                        false,
                        null,
                        0L,
                        composer,
                        0x180,
                        0x78,
                    )
                }
            }
        }

        // Unit is returned on every path, including the skip path and branch 15 when nothing is
        // emitted.
        return Unit
    }
}
