/*
 * Constraint block for a row item that sits above belowRef with 8.dp vertical margins and fills
 * the horizontal space on one side of sideRef, with the side chosen by variant.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class RowItemConstraints(
    private val belowRef: ConstrainedLayoutReference,
    private val sideRef: ConstrainedLayoutReference,
    private val variant: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            // Only 0 selects the start side; every other value, negatives included, selects the
            // end side.
            when (variant) {
                // Spans from the parent's start to the start of sideRef
                0 -> {
                    // With fillToConstraints, the width grows to whatever space lies between the
                    // two horizontal anchors, so the item never overlaps sideRef.
                    top.linkTo(parent.top, margin = 8.dp)
                    bottom.linkTo(belowRef.top, margin = 8.dp)
                    start.linkTo(parent.start)
                    end.linkTo(sideRef.start)
                    width = Dimension.fillToConstraints
                }

                // Spans from the end of sideRef to the parent's end
                else -> {
                    top.linkTo(parent.top, margin = 8.dp)
                    bottom.linkTo(belowRef.top, margin = 8.dp)
                    start.linkTo(sideRef.end)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
            }
        }
    }
}
