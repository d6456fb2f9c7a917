/*
 * Measures an AppText once to learn its natural width under the incoming constraints. It then
 * composes the text again inside a Box that reports its size changes to the caller, pinned to that
 * width. The layout's size is the measured width and the content's height.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

@Composable
private fun AppTextContent(
    text: String,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    iconColor: Color,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    textStyle: TextStyle,
    onSizeChanged: (IntSize) -> Unit,
) = SubcomposeLayout { constraints ->
    val measureAppText = @Composable {
        AppText(
            label = text,
            containerColor = containerColor,
            contentColor = contentColor,
            borderColor = borderColor,
            iconColor = iconColor,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            style = textStyle,
        )
    }

    // The text is composed once on its own to find the width the content slot is then fixed to.
    var measuredWidth: Int? = null
    subcompose("measureView") {
        Layout(content = measureAppText) { measurables, layoutConstraints ->
            val measured = measurables[0].measure(layoutConstraints)
            measuredWidth = measured.width
            layout(measured.width, measured.height) {
                measured.place(0, 0)
            }
        }
    }[0].measure(constraints)

    // Measuring the first slot runs its layout block at once, which sets measuredWidth before it
    // is read here. That measured copy is never placed, so only the content slot draws.
    val width = measuredWidth!!

    // Min and max width are both set to the measured width, so a text that measured 180 px under a
    // 300 px limit is laid out exactly 180 px wide.
    val placeable = subcompose("content") {
        Box(modifier = Modifier.onSizeChanged(onSizeChanged)) {
            measureAppText()
        }
    }[0].measure(constraints.copy(minWidth = width, maxWidth = width))

    layout(width, placeable.height) {
        placeable.place(0, 0)
    }
}
