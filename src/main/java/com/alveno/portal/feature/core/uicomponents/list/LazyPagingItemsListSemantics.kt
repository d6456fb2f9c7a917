/*
 * Hands a semantics receiver and the stored constraint-layout measurer directly to
 * androidx.constraintlayout.compose.w_2.a, keeping no state beyond the measurer.
 */
package com.alveno.portal.feature.core.uicomponents.list

import androidx.compose.ui.semantics.w_2
import androidx.constraintlayout.compose.u_2

class LazyPagingItemsListSemantics(
    private val measurer: u_2
) : (w_2) -> Unit {

    override fun invoke(semantics: w_2) {
        androidx.constraintlayout.compose.w_2.a(semantics, measurer)
    }
}
