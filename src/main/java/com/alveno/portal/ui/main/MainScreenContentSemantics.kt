/*
 * A stateless singleton semantics lambda: each invoke passes the receiver it is given, together
 * with the constant true, to p_2.a.
 */
package com.alveno.portal.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.p_2
import kotlin.jvm.internal.Lambda

// Semantics block of the screen content: sets a boolean semantics property to true.
internal object MainScreenContentSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p_2.a(p1, true)
    }
}
