/*
 * Builds a square of side 2r around a centre point taken from the scope and adds a full 360-degree
 * arc inside it to one path. It then combines a second path, built from the scope with T_2.a, with
 * that circle path into a third path. That third path is passed to I.e_2.T with a colour built
 * from 0.6f.
 */
package com.alveno.portal.feature.profile.ui.edit

import android.graphics.RectF
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.graphics.T_2
import androidx.compose.ui.graphics.y

/**
 * Draws a translucent overlay over the whole canvas, leaving a centred circle
 * of the given radius uncovered.
 */
class AvatarBorderDrawer(val radius: Float) : (I.e_2) -> Unit {
    override fun invoke(scope: I.e_2) {
        // Returns before any path is built when either value read from scope.h() is zero or
        // negative.
        if (H.f_2.d(scope.h()) <= 0f || H.f_2.b(scope.h()) <= 0f) return

        val circlePath = I_2.h()
        val cx = H.c_2.e(Jc.l.o(scope.h()))
        val cy = H.c_2.f(Jc.l.o(scope.h()))
        // The radius goes through scope.U before use. With centre (100, 80) and a converted radius
        // of 40, the square is left 60, top 40, right 140, bottom 120.
        val r = scope.U(radius)
        val left = cx - r
        val top = cy - r
        val right = cx + r
        val bottom = cy + r
        // A NaN on any edge throws here, so no arc is ever added from an invalid rectangle.
        if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
            throw IllegalStateException("Invalid rectangle, make sure no value is NaN")
        }
        // The RectF is created only the first time and then reused through set.
        if (circlePath.b == null) {
            circlePath.b = RectF()
        }
        circlePath.b!!.set(left, top, right, bottom)
        circlePath.a.addArc(circlePath.b!!, 0f, 360f)

        val fullPath = I_2.h()
        T_2.a(fullPath, E8.f_2.b(0L, scope.h()))

        // Full area minus the circle
        val overlayPath = I_2.h()
        overlayPath.e(fullPath, circlePath, 0)
        I.e_2.T(scope, overlayPath, y.b(0.6f, y.b), 0f, null, 28)
    }
}
