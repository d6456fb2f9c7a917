/*
 * Constraint block that links three anchors of the scope to anchors of its parent, two through k.b
 * with margins 8 and 16 and one through k.c with margin 0. It then passes q_2.c() and q_2.a() to
 * the scope's e and d and returns Unit.
 */
package com.alveno.portal.feature.payslips.ui

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

public object PayslipsConstraintBlock : (Any?) -> Any? {
    override operator fun invoke(p0: Any?): Any? {
        val scope = p0 as e_2
        val parent = scope.c
        val parentTop = parent.c
        k.b(scope.e, parentTop, 8f, 4)
        val parentBottom = parent.e
        k.b(scope.g, parentBottom, 16f, 4)
        val parentVertical = parent.d
        k.c(scope.f, parentVertical, 0f, 6)
        scope.e(q_2.c())
        scope.d(q_2.a())
        return Unit
    }
}
