/*
 * Function object applied to a constraint layout child's semantics receiver; each call passes that
 * receiver together with the Measurer captured at construction to w_2.a.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.w_2

private class ConstraintLayoutSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(childSemantics: SemanticsPropertyReceiver) {
        w_2.a(childSemantics, measurer)
    }
}
