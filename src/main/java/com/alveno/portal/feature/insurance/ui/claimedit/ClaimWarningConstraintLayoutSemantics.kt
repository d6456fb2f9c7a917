/*
 * Returns a semantics lambda that hands each receiver it is applied to, along with the given
 * measurer, to w_2.a.
 */
package com.alveno.portal.feature.insurance.ui.claimedit

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

fun ClaimWarningConstraintLayoutSemantics(
    measurer: u_2
): Function1<SemanticsPropertyReceiver, Unit> {
    return {
        w_2.a(it, measurer)
    }
}
