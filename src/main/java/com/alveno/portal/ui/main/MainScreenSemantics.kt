/*
 * A singleton semantics lambda with no state of its own: every invoke hands its receiver and the
 * constant true to p_2.a and returns Unit.
 */
package com.alveno.portal.ui.main

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.p_2
import kotlin.jvm.internal.Lambda

// Semantics block of the main screen: sets a boolean semantics property to true.
internal object MainScreenSemantics : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p_2.a(p1, true)
    }
}
