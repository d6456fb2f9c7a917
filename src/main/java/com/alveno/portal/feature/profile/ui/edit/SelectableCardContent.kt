package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.A1_2
import androidx.compose.material3.L1_2
import androidx.compose.material3.N1_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.platform.d0_2
import com.alveno.portal.feature.payslips.ui.PayslipsCallbacks

class SelectableCardContent(
    val modifier: androidx.compose.ui.o_2,
    val padding: Float
) : (androidx.compose.foundation.layout.s_2, j_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.s_2, composer: j_2, changed: Int) {
        // When no inputs changed and the composer can skip, this call does nothing and keeps the
        // previous content.
        if ((changed and 0x11) == 16 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            val composerImpl = composer as n_2
            val localDensity = composerImpl.k(d0_2.f) as Z.b_2
            val s = com.bumptech.glide.d_2.H(composerImpl, 2131886878)
            val textStyle = (composerImpl.k(N1_2.a) as L1_2).k
            val s1 = androidx.compose.foundation.layout.a_2.v(
                modifier.h(i0_2.a),
                localDensity.I(padding.toInt()),
                16f,
                0f,
                16f,
                4
            )

            // Remembered semantics block
            composerImpl.U(-538777325)
            var semanticsBlock = composerImpl.K()
            // The empty-slot sentinel means this is the first composition at this position.
            if (semanticsBlock == androidx.compose.runtime.i_2.a) {
                semanticsBlock = PayslipsCallbacks(6)
                composerImpl.e0(semanticsBlock)
            }
            val properties = semanticsBlock as (Any?) -> Unit
            composerImpl.p(false)

            // The trailing mask tells Text which of the many parameters keep their defaults.
            A1_2.b(
                s, androidx.compose.ui.semantics.n_2.b(s1, false, properties), 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 65532
            )
        }
    }
}
