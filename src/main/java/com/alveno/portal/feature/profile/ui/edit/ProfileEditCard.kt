package com.alveno.portal.feature.profile.ui.edit

import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.node.g_2
import formatting.TextFormatter
import profilerows.ProfileRows

class ProfileEditCard(
    val modifier: androidx.compose.ui.o_2,
    val title: String,
    val onClick: () -> Unit,
    val textResId: Int,
    val textFlags: Int
) : (androidx.compose.foundation.layout.s_2, j_2, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.s_2, composer: j_2, changed: Int) {
        // Skips recomposition when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x11) == 16 && (composer as n_2).B()) {
            (composer as n_2).O()
        } else {
            val columnModifier = androidx.compose.foundation.layout.a_2.r(modifier.h(i0_2.a), 16f)
            val measurePolicy = androidx.compose.foundation.layout.q_2.a(
                androidx.compose.foundation.layout.h_2.c,
                androidx.compose.ui.b_2.m,
                composer,
                0
            )
            val composerImpl = composer as n_2
            val compoundKey = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier)
            val factory = g_2.b
            // Starts the column node: it is created on first composition and reused afterwards.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(factory)
            } else {
                composerImpl.h0()
            }
            // Measure policy, locals and modifier are set on the node every pass; the update only
            // takes effect when a value changed.
            androidx.compose.runtime.d_2.Y(composer, measurePolicy, g_2.f)
            androidx.compose.runtime.d_2.Y(composer, localMap, g_2.e)
            val setCompositeKey = g_2.g
            // The composite key is rewritten only for a new node or when it differs from the
            // stored one.
            if (composerImpl.O || composerImpl.K() != compoundKey) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compoundKey,
                    composerImpl,
                    compoundKey,
                    setCompositeKey
                )
            }
            androidx.compose.runtime.d_2.Y(composer, materializedModifier, g_2.d)

            val iconResId: Int? = 2131231135
            // Both rows share onClick, so tapping either opens the same action.
            ProfileRows.InfoRow(2131886872, title, null, iconResId, onClick, composer, 0, 4)
            ProfileRows.InfoRow(
                2131886852,
                TextFormatter.resolveText(textResId, composer, textFlags),
                androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.l.a, 0f, 8f, 0f, 0f, 13),
                2131231010,
                onClick,
                composer,
                384,
                0
            )
            // Closes the node group opened above; it must pair with the start call or the
            // composition breaks.
            composerImpl.p(true)
        }
    }
}
