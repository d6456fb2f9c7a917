/*
 * Supplies a constraint block over a ConstraintLayout scope for an action row, with its anchors
 * and layout choices taken from the flags and anchors passed to the constructor.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

class ActionRowConstraints(
    val messageAnchor: f_2,
    val isTwoLine: Boolean,
    val isExpanded: Boolean,
    val defaultAnchor: f_2,
) : (e_2) -> Unit {

    override fun invoke(scope: e_2) {
        k.b(scope.e, messageAnchor.e, 0f, 6)

        val parent = scope.c
        k.c(scope.d, parent.b, 0f, 6)
        k.c(scope.f, parent.d, 0f, 6)

        // Two-line or expanded rows use the default anchor's c and a single-line collapsed row
        // uses its e, so isTwoLine false with isExpanded true still picks c.
        val secondaryAnchor =
            if (isTwoLine || isExpanded) defaultAnchor.c else defaultAnchor.e
        k.b(scope.g, secondaryAnchor, 0f, 6)

        scope.e(q_2.a())
        scope.d(if (isTwoLine) q_2.c() else q_2.a())
    }
}
