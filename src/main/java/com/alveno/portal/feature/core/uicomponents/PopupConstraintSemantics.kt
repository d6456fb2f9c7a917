package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.u_2

/**
 * Used as a semantics lambda so the measurer is attached wherever the popup's semantics are built.
 */
class PopupConstraintSemantics(private val measurer: u_2) : (w_2) -> Unit {
    override fun invoke(semantics: w_2) {
        // attaches the layout measurer to the semantics receiver
        androidx.constraintlayout.compose.w_2.a(semantics, measurer)
    }
}
