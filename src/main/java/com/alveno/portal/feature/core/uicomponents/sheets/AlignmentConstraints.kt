/*
 * Picks one of three fixed constraint sets by kind and exposes one shared instance per set in the
 * companion object. The instances keep no mutable state, so a single object can serve every
 * caller.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.k

class AlignmentConstraints(
    val kind: Int
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        // Any kind other than 0 or 1 falls to the last branch, so kind 2 and, for example, kind 5
        // produce identical constraints.
        when (kind) {
            0 -> {
                val parent = scope.c
                k.b(scope.e, parent.c, 0f, 6)
                k.c(scope.d, parent.b, 0f, 6)
                k.c(scope.f, parent.d, 0f, 6)
            }
            1 -> {
                val parent = scope.c
                // Only this branch passes nonzero offsets, 18f and 16f, and it passes 4 as the
                // last argument instead of 6.
                k.b(scope.e, parent.c, 18f, 4)
                k.c(scope.d, parent.b, 16f, 4)
            }
            else -> {
                val parent = scope.c
                k.c(scope.d, parent.b, 0f, 6)
                k.c(scope.f, parent.d, 0f, 6)
                k.b(scope.g, parent.e, 0f, 6)
            }
        }
    }

    companion object {
        val VERTICAL_SPAN = AlignmentConstraints(0)
        val START_ALIGNED = AlignmentConstraints(1)
        val BOTTOM_ALIGNED = AlignmentConstraints(2)
    }
}
