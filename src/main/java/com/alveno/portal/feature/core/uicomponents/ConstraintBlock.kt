/*
 * Applies one of eleven constraint recipes to the e_2 scope it is invoked with, chosen by kind.
 * Kinds 0 to 9 each have their own branch, and any other value, negatives included, takes the last
 * one. Each branch combines fields of the scope, of scope.c and of anchorRef with float offsets
 * through k.b, k.c or e_2.b. Some branches also pass q_2 values to scope.d and scope.e.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2

/**
 * In every branch, each k.b or k.c call with a 0.0f offset passes 6 as its last argument, and each
 * nonzero offset passes 4.
 */
class ConstraintBlock(val anchorRef: f_2, val kind: Int) : (e_2) -> Unit {
    override fun invoke(scope: e_2) {
        when (kind) {
            0 -> {
                val parent = scope.c
                k.b(scope.e, parent.c, 0.0f, 6)
                k.b(scope.g, parent.e, 0.0f, 6)
                k.c(scope.d, anchorRef.d, 8f, 4)
                // The same 24f value goes through q_2.d to both scope.d and scope.e.
                val size = 24f
                scope.d(q_2.d(size))
                scope.e(q_2.d(size))
            }
            1 -> {
                val parent = scope.c
                val margin = 16f
                k.b(scope.e, parent.c, margin, 4)
                k.b(scope.g, parent.e, margin, 4)
                k.c(scope.d, anchorRef.d, 8f, 4)
                k.c(scope.f, parent.d, margin, 4)
                scope.e(q_2.a())
            }
            2 -> {
                k.b(scope.e, scope.c.c, 0.0f, 6)
                k.b(scope.g, anchorRef.c, 0.0f, 6)
                scope.d(q_2.a())
            }
            3 -> {
                val parent = scope.c
                val start = scope.e
                // start is passed to k.b twice in a row: first with parent.c, then with
                // anchorRef.c.
                k.b(start, parent.c, 0.0f, 6)
                k.b(start, anchorRef.c, 0.0f, 6)
                k.b(scope.g, anchorRef.e, 0.0f, 6)
                k.c(scope.f, parent.d, 16f, 4)
            }
            4 -> {
                val parent = scope.c
                k.c(scope.d, parent.b, 0.0f, 6)
                k.c(scope.f, parent.d, 0.0f, 6)
                k.b(scope.g, anchorRef.e, 0.0f, 6)
                // This -6f is the only negative offset in any branch.
                k.b(scope.e, anchorRef.c, -6f, 4)
                scope.e(q_2.a())
                scope.d(q_2.a())
            }
            5 -> {
                val parent = scope.c
                val margin = 16f
                k.b(scope.e, parent.c, margin, 4)
                k.c(scope.d, parent.b, margin, 4)
                k.c(scope.f, anchorRef.b, 8f, 4)
                scope.e(q_2.a())
            }
            6 -> {
                val parent = scope.c
                k.b(scope.e, parent.c, 0.0f, 6)
                k.c(scope.d, parent.b, 0.0f, 6)
                k.c(scope.f, anchorRef.b, 16f, 4)
                scope.e(q_2.a())
            }
            7 -> {
                k.b(scope.e, scope.c.c, 0.0f, 6)
                k.c(scope.d, anchorRef.d, 12f, 4)
            }
            8 -> {
                k.b(scope.e, anchorRef.e, 0.0f, 6)
                k.c(scope.d, anchorRef.b, 0.0f, 6)
            }
            9 -> {
                // Kind 9 and the fallback mirror each other. Kind 9 pairs scope.c.c with
                // anchorRef.c, the fallback pairs anchorRef.e with scope.c.e, and both then apply
                // the same q_2.a() and q_2.b() values.
                e_2.b(scope, scope.c.c, anchorRef.c)
                scope.d(q_2.a())
                scope.e(q_2.b())
            }
            else -> {
                e_2.b(scope, anchorRef.e, scope.c.e)
                scope.d(q_2.a())
                scope.e(q_2.b())
            }
        }
    }
}
