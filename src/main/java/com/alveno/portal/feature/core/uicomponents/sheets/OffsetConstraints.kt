/*
 * Builds constraints against the parent for one composable. The only non-fixed margin is the sum
 * of both fields, so anchorEdge 12f plus extraOffset 4f gives 16f.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

class OffsetConstraints(
    val anchorEdge: Float,
    val extraOffset: Float,
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        val parent = scope.c
        k.c(scope.d, parent.b, 0f, 6)
        k.c(scope.f, parent.d, 0f, 6)
        k.b(scope.g, parent.e, anchorEdge + extraOffset, 4)

        scope.e(q_2.b())
        scope.d(q_2.c())
    }
}
