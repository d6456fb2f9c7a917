/*
 * Constraint blocks chosen by an integer variant, with shared companion instances for variants 0,
 * 1 and 2 that callers pass to a ConstraintLayout item.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class EdgeConstraints(
    private val variant: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        with(constraintScope) {
            when (variant) {
                // Variant 0 centres horizontally and stretches vertically from 24.dp below the
                // parent's top to 16.dp above its bottom.
                0 -> {
                    top.linkTo(parent.top, margin = 24.dp)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.fillToConstraints
                }

                // Variant 1 pins to the top and stretches across the parent's full width.
                1 -> {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    width = Dimension.fillToConstraints
                }

                else -> {
                    // Any other variant, 2 included, anchors to the parent's bottom-start corner
                    // at its own measured size.
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }

    companion object {

        val Start = EdgeConstraints(0)

        val Center = EdgeConstraints(1)

        val End = EdgeConstraints(2)
    }
}
