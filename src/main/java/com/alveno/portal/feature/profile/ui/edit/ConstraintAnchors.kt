/*
 * Passes four anchors read from the scope's parent reference to e_2.c, and only after that applies
 * q_2.c() through scope.d.
 */
package com.alveno.portal.feature.profile.ui.edit

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.q_2

/** Constrains the element against its parent's anchors. */
object ConstraintAnchors : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        val parent = scope.c
        e_2.c(scope, parent.b, parent.c, parent.d, parent.e)
        scope.d(q_2.c())
    }
}
