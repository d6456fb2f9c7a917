/*
 * Wraps a call as a one-argument function: the untyped invoke casts its argument to w_2, hands it
 * with the stored measurer to w_2.a, and returns Unit.
 */
package com.alveno.portal.feature.core.uicomponents

// Dissolved from a lambda inside ItemWithSideDot
// constructor parameters: 1
internal class ItemWithSideDotConstraintLayout1(
    private val measurer: androidx.constraintlayout.compose.u_2,
) : mc.c_2 {

    override fun invoke(p1: Any?): Any? {
        invoke(p1 as androidx.compose.ui.semantics.w_2)
        return Unit
    }

    fun invoke(semantics: androidx.compose.ui.semantics.w_2) {
        androidx.constraintlayout.compose.w_2.a(semantics, measurer)
    }
}
