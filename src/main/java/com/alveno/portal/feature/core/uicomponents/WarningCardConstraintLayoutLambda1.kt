/*
 * Runs as a semantics block: on every call it hands the receiver, together with the u_2 instance
 * captured at construction, to w_2.a.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.u_2
import androidx.constraintlayout.compose.w_2

class WarningCardConstraintLayoutLambda1(private val measurer: u_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Attaches the layout's measurer to the semantics node
        w_2.a(semantics, measurer)
    }
}
