/*
 * Registers a ConstrainScope block that hands two scope/parent pairs to k.b and k.c, each with a
 * zero value and 6.
 */
package com.alveno.portal.feature.payslips.ui.uielements

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.k

object ConstrainAsBlock : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val reference = p1 as ConstrainScope
        val parent = reference.c
        k.b(reference.g, parent.e, 0.0f, 6)
        k.c(reference.d, parent.b, 0.0f, 6)
        return Unit
    }
}
