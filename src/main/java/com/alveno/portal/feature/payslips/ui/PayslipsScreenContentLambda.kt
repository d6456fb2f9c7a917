/*
 * Draws the payslips screen content from values fixed in the constructor. The layout runs in this
 * order: a column with an optional PayslipTabs row and a card, then a constraint layout whose
 * content lambda receives isChecked through indication, then either a loading indicator or a
 * summary or info message. badgeCount gates the tabs, errorRes picks the loading path, toDate
 * gives the summary and items gives the message resource. Each conditional part is bracketed by
 * composer U and p(false) calls, so every path, including the early return, closes what it opened.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.q_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.material3.A_2
import androidx.compose.material3.y
import androidx.compose.runtime.T_2
import androidx.compose.runtime.b0
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.I_2
import androidx.constraintlayout.compose.u_2
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents
import com.alveno.portal.feature.core.uicomponents.textfields.MonthYear
import java.util.Date
import java.util.Locale
import message.InfoMessages
import payslip.model.PayslipsUIModel
import tabs.PayslipTabs
import theme.AppColors

public class PayslipsScreenContentLambda(
    public val errorRes: Boolean,
    public val toDate: PayslipsUIModel?,
    public val items: Int?,
    public val badgeCount: Int?,
    public val payslip: List<Any?>,
    public val isLoading: (Any?) -> Any?,
    public val isChecked: MonthYear?,
    public val fromDate: Locale,
    public val isSuccess: (Any?) -> Any?,
    public val contentPaddingTop: Date?,
    public val contentPaddingBottom: Date?,
    public val content: Boolean,
    public val bottom: () -> Unit,
    public val indication: Boolean,
) : (s_2, j_2, Int) -> Unit {
    override operator fun invoke(
        p0: s_2,
        p1: j_2,
        p2: Int,
    ) {
        // The bit for p0 is folded in only when bits 6 of p2 are clear, and the result is masked
        // to 0x13. Skipping needs exactly 18, for example p2 = 0 with f returning false gives 2,
        // so content is always drawn.
        val dirty = (if ((p2 and 6) == 0) p2 or (if ((p1 as n_2).f(p0)) 4 else 2) else p2) and 0x13
        if (dirty == 18) {
            val skippingComposer = p1 as n_2
            if (skippingComposer.B()) {
                skippingComposer.O()
                return
            }
        }
        val modifier = androidx.compose.ui.l.a
        val backgroundColor = AppColors.screenBackground
        val shape = I_2.a
        val columnModifier = androidx.compose.foundation.d_2.e(modifier, backgroundColor, shape)
        val measurePolicy = q_2.a(androidx.compose.foundation.layout.h_2.c, androidx.compose.ui.b_2.m, p1, 0)
        val composer = p1 as n_2
        val compositeKeyHash = composer.P
        val localMap = composer.m()
        val materializedModifier = androidx.compose.ui.a_2.c(p1, columnModifier)
        val factory = androidx.compose.ui.node.g_2.b
        composer.Y()
        // O picks between l with the factory and h0, and both paths then set the same four node
        // values.
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.h0()
        }
        androidx.compose.runtime.d_2.Y(p1, measurePolicy, androidx.compose.ui.node.g_2.f)
        androidx.compose.runtime.d_2.Y(p1, localMap, androidx.compose.ui.node.g_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
        // The compositeKeyHash is set again when O is true or when the value read back by K()
        // differs from P.
        if (composer.O || composer.K() != compositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setCompositeKeyHash,
            )
        }
        androidx.compose.runtime.d_2.Y(p1, materializedModifier, androidx.compose.ui.node.g_2.d)
        composer.U(-58807569)
        // Tabs appear only when badgeCount is non-null, and its value becomes the selected index.
        val selectedIndex = badgeCount
        if (selectedIndex != null) {
            val tabsModifier = a_2.v(modifier, 0f, 0f, 0f, 0f, 13)
            PayslipTabs.Tabs(selectedIndex, 3072, p1, tabsModifier, payslip, isLoading)
        }
        composer.p(false)
        val cornerRadius = 8f
        val cardShape = x.f_2.d(cornerRadius, cornerRadius, 0f, 0f, 12)
        val colorScheme = A_2.a
        val themeComposer = p1 as n_2
        val cardColors = androidx.compose.material3.e_2.p((themeComposer.k(colorScheme) as y).p, p1, 0)
        val fillMaxWidth = i0_2.a
        // The top padding is 16 when tabs are shown and 8 otherwise; the 8 reuses cornerRadius.
        val cardModifier = a_2.v(fillMaxWidth, 0f, if (selectedIndex != null) 16f else cornerRadius, 0f, 0f, 13)
        val horizontalPadding = 16f
        androidx.compose.material3.e_2.c(
            i0_2.d(cardModifier, horizontalPadding),
            cardShape,
            cardColors,
            null,
            null,
            PayslipsScreenSingletons.cardContent,
            p1,
            196608,
            24,
        )
        // Everything after p(true) is emitted after the column block, so the constraint layout and
        // messages follow the column rather than sit inside it.
        composer.p(true)
        val constraintModifier = a_2.v(
            androidx.compose.foundation.d_2.e(fillMaxWidth, (themeComposer.k(colorScheme) as y).p, shape),
            horizontalPadding,
            0f,
            horizontalPadding,
            0f,
            8,
        )
        composer.V(-270267587)
        composer.V(-3687241)
        // The three slots are read with K() in a fixed order. A new object is built and handed to
        // e0 only when the slot equals the i_2.a sentinel, so measurer, scope and state are
        // created on the first pass and reused afterwards.
        var rememberedMeasurer = composer.K()
        val empty = androidx.compose.runtime.i_2.a
        if (rememberedMeasurer === empty) {
            rememberedMeasurer = u_2()
            composer.e0(rememberedMeasurer)
        }
        composer.p(false)
        val measurer = rememberedMeasurer as u_2
        composer.V(-3687241)
        var rememberedScope = composer.K()
        if (rememberedScope === empty) {
            rememberedScope = androidx.constraintlayout.compose.n_2()
            composer.e0(rememberedScope)
        }
        composer.p(false)
        val constraintScope = rememberedScope as androidx.constraintlayout.compose.n_2
        composer.V(-3687241)
        var rememberedState = composer.K()
        if (rememberedState === empty) {
            rememberedState = androidx.compose.runtime.d_2.O(false, T_2.f)
            composer.e0(rememberedState)
        }
        composer.p(false)
        // k.d combines the reused scope, state and measurer into the measure policy and the
        // onHelpersChanged value that the content lambda needs.
        val (constraintMeasurePolicy, onHelpersChanged) =
            androidx.constraintlayout.compose.k.d(constraintScope, rememberedState as b0, measurer, p1)
        val layoutModifier = androidx.compose.ui.semantics.n_2.b(
            constraintModifier,
            false,
            `PayslipsScreenKt$PayslipsScreenContent$2$invoke$$inlined$ConstraintLayout$1`(measurer),
        )
        // The content lambda captures the scope, onHelpersChanged and the seven trailing
        // constructor values, so a change to any of them needs a new PayslipsScreenContentLambda.
        androidx.compose.ui.layout.q_2.a(
            layoutModifier,
            androidx.compose.runtime.internal.b_2.b(
                p1,
                `PayslipsScreenKt$PayslipsScreenContent$2$invoke$$inlined$ConstraintLayout$2`(
                    constraintScope,
                    0,
                    onHelpersChanged,
                    isChecked,
                    fromDate,
                    isSuccess,
                    contentPaddingTop,
                    contentPaddingBottom,
                    content,
                    bottom,
                    indication,
                ),
            ),
            constraintMeasurePolicy,
            p1,
            48,
            0,
        )
        composer.p(false)
        // When errorRes is true only LoadingIndicator is drawn. p(false) closes group 798991797
        // before the early return, and the summary and messages are skipped.
        if (errorRes) {
            composer.U(798991797)
            CoreUiComponents.LoadingIndicator(0, 1, p1, null)
            composer.p(false)
            return
        }
        composer.U(799069359)
        val messageModifier = a_2.v(fillMaxWidth, horizontalPadding, 46f, horizontalPadding, 0f, 8)
        composer.U(164329900)
        // The fallback chain: a non-null toDate shows PayslipSummary; otherwise a non-null items
        // shows InfoMessage with that resource; otherwise the fixed resource is shown. For
        // example, toDate null and items 5 shows message 5.
        val model = toDate
        var shown: Unit?
        if (model == null) {
            shown = null
        } else {
            PayslipsComponents.PayslipSummary(model, a_2.v(modifier, 0f, 18f, 0f, 0f, 13), p1, 48)
            shown = Unit
        }
        composer.p(false)
        composer.U(164329798)
        if (shown == null) {
            val messageRes = items
            var messageShown: Unit? = null
            if (messageRes != null) {
                InfoMessages.InfoMessage(messageRes, 0, p1, messageModifier)
                messageShown = Unit
            }
            shown = messageShown
        }
        composer.p(false)
        if (shown == null) {
            InfoMessages.InfoMessage(2131886266, 0, p1, messageModifier)
        }
        // Closes group 799069359, which is opened only on the non-loading path.
        composer.p(false)
    }
}
