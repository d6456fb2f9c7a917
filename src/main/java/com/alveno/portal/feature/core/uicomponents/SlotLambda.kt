/*
 * Draws one of two slot bodies chosen by kind, reading content, showIcon and onClick differently
 * in each. Kind 0 runs content as a three-argument composable and may append an
 * ActionButtonDefault; any other kind builds a row node from content as a Modifier holding
 * Checkboxes.checkbox and a text label. Both branches test the changed flags first and call
 * skipToGroupEnd instead of drawing when the composer is skipping.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography as L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.ProvidableCompositionLocal as O0
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import buttons.ActionButtons
import kotlin.Function0 as ActionCallback
import kotlin.Function1 as OneArgFunction
import kotlin.Function3 as TernaryCallback
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as AppColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier

/**
 * kind 0: 상단 앱 바 슬롯 내용을 그리고, showIcon이면 아이콘 버튼을 덧붙입니다.
 * 그 외: 카드 안에 체크박스와 라벨이 있는 행을 그립니다.
 */
class SlotLambda(
    val content: Any?,
    val showIcon: Boolean,
    val onClick: Function<*>,
    val kind: Int,
) : TernaryCallback {
    /**
     * content must be a Function3 and onClick a Function0 for kind 0, and a Modifier and a
     * Function1 otherwise; a mismatch fails the cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val rowScope = p1 as androidx.compose.foundation.layout.g0_2
                val composer = p2 as j_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as n_2).changed(rowScope)) 4 else 2
                }
                // Skips only when changed & 0x13 is 18: p3 = 16 with an unchanged scope gives 18,
                // while a changed scope gives 20, and 20 & 0x13 = 16, so content runs and receives
                // 20 & 0xe = 4.
                if ((changed and 0x13) == 18 && (composer as n_2).skipping) {
                    (composer as n_2).skipToGroupEnd()
                } else {
                    (content as TernaryCallback).invoke(rowScope, composer, changed and 0xe)
                    if (showIcon) {
                        val size = 48f
                        val modifier = androidx.compose.ui.l.a
                        val impl = composer as n_2
                        // UiLambda(7) is created only when rememberedValue() returns i_2.a, then
                        // stored, so later recompositions reuse one instance; this group encloses
                        // only that lookup.
                        impl.startReplaceGroup(2047416456)
                        var properties = impl.rememberedValue()
                        if (properties === androidx.compose.runtime.i_2.a) {
                            properties = UiLambda(7)
                            impl.updateRememberedValue(properties)
                        }
                        val semanticsBlock = properties as OneArgFunction
                        impl.endReplaceGroup()
                        val semanticsModifier = androidx.compose.ui.semantics.n_2.b(modifier, false, semanticsBlock)
                        // Drawn after content and only when showIcon is true, with onClick, the
                        // semantics-wrapped modifier and 48f.
                        ActionButtons.ActionButtonDefault(
                            2131231037,
                            onClick as ActionCallback,
                            semanticsModifier,
                            size,
                            false,
                            impl,
                            3072,
                            48
                        )
                    }
                }
                return Unit
            }

            else -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as j_2
                val changed = (p3 as Number).toInt()
                // Skips when changed & 0x11 equals 16; columnScope is never checked, so p3 = 16
                // may skip while p3 = 17 always draws.
                if ((changed and 0x11) == 16 && (composer as n_2).skipping) {
                    (composer as n_2).skipToGroupEnd()
                } else {
                    val verticalAlignment = androidx.compose.ui.b_2.k
                    val rowModifier = androidx.compose.foundation.layout.a_2.s(
                        (content as Modifier).h(androidx.compose.foundation.layout.i0_2.a),
                        4f,
                        2f
                    )
                    val measurePolicy = androidx.compose.foundation.layout.e0_2.b(
                        androidx.compose.foundation.layout.h_2.a,
                        verticalAlignment,
                        composer,
                        48
                    )
                    val impl = composer as n_2
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.c(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // Opens the row node: createNode builds it while inserting, useNode reuses it
                    // otherwise, and endNode at the branch end closes it, so the checkbox and
                    // label become its children.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.d_2.Y(composer, measurePolicy, androidx.compose.ui.node.g_2.f)
                    androidx.compose.runtime.d_2.Y(composer, localMap, androidx.compose.ui.node.g_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.g
                    if (impl.inserting || !kotlin.jvm.internal.g_2.a(impl.rememberedValue(), compositeKeyHash)) {
                        androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                            compositeKeyHash,
                            impl,
                            compositeKeyHash,
                            setCompositeKeyHash
                        )
                    }
                    androidx.compose.runtime.d_2.Y(composer, materialized, androidx.compose.ui.node.g_2.d)
                    // showIcon goes in as the checkbox's first argument, and onClick, cast to a
                    // one-argument function, as its second.
                    Checkboxes.checkbox(showIcon, onClick as OneArgFunction, null, composer, 0)
                    val label = com.bumptech.glide.d_2.H(composer, 2131886262)
                    val typography: O0 = N1_2.a
                    // The style is field j of the Typography currently provided through N1_2.a;
                    // the text comes from d_2.H with a fixed integer, not from any constructor
                    // value.
                    val style = ((composer as n_2).consume(typography) as L1_2).j
                    val color = AppColors.labelColor
                    A1_2.b(
                        label,
                        androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.l.a, 8f, 0.0f, 0.0f, 0.0f, 14),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 432, 0,
                        65528
                    )
                    impl.endNode()
                }
                return Unit
            }
        }
    }
}
