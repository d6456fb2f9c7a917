package com.alveno.portal.feature.vacations.ui.ui.limits

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.u_2

/**
 * Semantics block for the limits tab's constraint layout; it only hands the held measurer to the
 * layout helper.
 */
class LimitsTabSemanticsLambda(private val measurer: u_2) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Exposes the measurer to the layout tooling through semantics
        androidx.constraintlayout.compose.w_2.a(semantics, measurer)
    }
}
