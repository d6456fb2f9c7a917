/*
 * Casts the scope to e_2 and links three of its anchors (kind 0) or two (any other kind) through
 * k.b and k.c, then passes q_2.a() to one of the scope's methods. Kind 0 uses margins of 8f and
 * 16f; every other kind uses 0f. The method always returns Unit.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.constraintlayout.compose.e_2
import androidx.constraintlayout.compose.f_2
import androidx.constraintlayout.compose.k
import androidx.constraintlayout.compose.q_2
import kotlin.Function1 as OneArgFunction

/**
 * constrainAs 블록입니다. isRtl이면 refs 쪽 앵커에, 아니면 부모 쪽 앵커에 붙입니다.
 */
class ConstraintLambda(
    val isRtl: Boolean,
    val refs: f_2,
    val kind: Int,
) : OneArgFunction<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        when (kind) {
            0 -> {
                val constrainScope = scope as e_2
                val parent = constrainScope.c
                val top = parent.c
                val margin = 8f
                k.b(constrainScope.e, top, margin, 4)
                val start = parent.b
                k.c(constrainScope.d, start, 16f, 4)
                val end = constrainScope.f
                // Only this last link changes with isRtl; the links before it always go to parent
                // anchors.
                if (isRtl) {
                    k.c(end, refs.b, margin, 4)
                } else {
                    k.c(end, parent.d, margin, 4)
                }
                constrainScope.e(q_2.a())
            }

            else -> {
                val constrainScope = scope as e_2
                val parent = constrainScope.c
                val top = parent.c
                k.b(constrainScope.e, top, 0.0f, 6)
                val bottom = constrainScope.g
                // As in kind 0, isRtl switches only the final link, here between refs.c and
                // parent.e.
                if (isRtl) {
                    k.b(bottom, refs.c, 0.0f, 6)
                } else {
                    k.b(bottom, parent.e, 0.0f, 6)
                }
                constrainScope.d(q_2.a())
            }
        }
        return Unit
    }
}
