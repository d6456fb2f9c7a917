/*
 * Constraint block for a ConstraintLayout item that sits in the horizontal gap between two
 * references, above a third one, as a square sized by its color.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DotConstraints(
    private val belowRef: ConstrainedLayoutReference,
    private val startRef: ConstrainedLayoutReference,
    private val endRef: ConstrainedLayoutReference,
    private val color: DotColor,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // The 8.dp margins keep the dot off the parent's top and belowRef, and the fixed width
            // linked on both sides centres it between startRef's end and endRef's start.
            top.linkTo(parent.top, margin = 8.dp)
            bottom.linkTo(belowRef.top, margin = 8.dp)
            start.linkTo(startRef.end)
            end.linkTo(endRef.start)
            // YELLOW gives a 17.dp square, and every other DotColor gives 9.dp.
            val dotSize = if (color == DotColor.YELLOW) 17.dp else 9.dp
            width = Dimension.value(dotSize)
            height = Dimension.value(dotSize)
        }
    }
}
