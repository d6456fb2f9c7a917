/*
 * Does one of three jobs, chosen by kind: kind 0 tags a semantics receiver as "BackButton" or
 * "CloseButton", kind 1 draws a dashed rounded border on a DrawScope, and any other kind tags the
 * receiver "Selected" or with an empty tag. isBack is the single flag that changes each result.
 * The argument passed in must match the kind (a DrawScope for 1, a SemanticsPropertyReceiver
 * otherwise), or the cast throws ClassCastException.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

class ButtonSemanticsLambda(val kind: Int, val isBack: Boolean) : Function1<Any?, Any> {

    override fun invoke(v: Any?): Any {

        val unitValue = Unit

        // Only kind 0 falls past this return into the back/close tagging at the bottom; every
        // nonzero kind is fully handled inside the when.
        if (kind != 0) return when (kind) {
            1 -> {

                val arg0 = v as DrawScope
                // The border uses the default colour unless isBack is true, in which case the
                // highlighted colour is used.
                var strokeColor: Color = AppColorPalette.borderDefault
                if (isBack) {
                    strokeColor = AppColorPalette.borderHighlighted
                }
                // The dp values are converted with the draw scope's density, so at density 2 the
                // 4dp radius becomes 8px on each axis.
                val cornerRadius = with(arg0) { CornerRadius(4.dp.toPx(), 4.dp.toPx()) }
                val stroke = with(arg0) {
                    // The stroke is 1dp wide, with a dash pattern of 3dp on and 3dp off, and phase
                    // 0 starts the pattern on a dash.
                    Stroke(
                        width = 1.dp.toPx(),
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(3.dp.toPx(), 3.dp.toPx()),
                            phase = 0f
                        )
                    )
                }
                arg0.drawRoundRect(color = strokeColor, cornerRadius = cornerRadius, style = stroke)
                unitValue
            }

            2 -> {

                val arg0 = v as SemanticsPropertyReceiver
                if (isBack) {
                    arg0.testTag = "Selected"
                } else {
                    arg0.testTag = ""
                }
                unitValue
            }

            else -> {
                val arg0 = v as SemanticsPropertyReceiver
                if (isBack) {
                    arg0.testTag = "Selected"
                } else {
                    arg0.testTag = ""
                }
                unitValue
            }
        }

        val arg0 = v as SemanticsPropertyReceiver
        if (isBack) {
            arg0.testTag = "BackButton"
        } else {
            arg0.testTag = "CloseButton"
        }

        return unitValue
    }
}
