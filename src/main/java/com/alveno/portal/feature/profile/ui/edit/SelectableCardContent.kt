/*
 * Composes one text element in a column scope. The text is read by resource id, the style is read
 * from the composition, and the modifier is padded using padding converted through localDensity
 * and fixed 16 values. A semantics block is created once, remembered, and attached to that
 * modifier before the text call.
 */
package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.Typography as L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.Composer as j_2
import androidx.compose.runtime.Composer as n_2
import androidx.compose.ui.platform.d0_2
import com.alveno.portal.feature.payslips.ui.PayslipsCallbacks
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer.Companion
import androidx.compose.ui.Modifier

class SelectableCardContent(
    val modifier: Modifier,
    val padding: Float
) : (ColumnScope, j_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: j_2, changed: Int) {
        // When changed has bit 0x10 set and bit 0x01 clear and the composer is skipping, the
        // earlier output is kept.
        if ((changed and 0x11) == 16 && (composer as n_2).skipping) {
            (composer as n_2).skipToGroupEnd()
        } else {
            val composerImpl = composer as n_2
            val localDensity = composerImpl.consume(d0_2.f) as Z.b_2
            val s = com.bumptech.glide.d_2.H(composerImpl, 2131886878)
            val textStyle = (composerImpl.consume(N1_2.a) as L1_2).k
            val s1 = PaddingKt.v(
                modifier.h(i0_2.a),
                localDensity.I(padding.toInt()),
                16f,
                0f,
                16f,
                4
            )

            // Remembered semantics block
            composerImpl.startReplaceGroup(-538777325)
            // When the remembered value equals Companion.a, PayslipsCallbacks(6) is created and
            // stored. Otherwise the stored instance is reused, so recompositions pass the same
            // block to the semantics modifier.
            var semanticsBlock = composerImpl.rememberedValue()
            if (semanticsBlock == Companion.a) {
                semanticsBlock = PayslipsCallbacks(6)
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            val properties = semanticsBlock as (Any?) -> Unit
            // The replace group is closed before the text call, keeping the remembered slot inside
            // group -538777325.
            composerImpl.endReplaceGroup()

            A1_2.b(
                s, androidx.compose.ui.semantics.n_2.b(s1, false, properties), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532
            )
        }
    }
}
