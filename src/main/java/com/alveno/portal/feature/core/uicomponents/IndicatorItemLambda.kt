/*
 * Draws a single pager indicator dot as a Box and ignores all three invoke arguments. The dot's
 * size comes from dots[index], so index must be inside the list or the lookup throws. The dot uses
 * the selected colour only when index equals currentPage.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlin.Function3 as TernaryCallback
import Z.DotSize
import x.Shapes
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette as ThemeColors

class IndicatorItemLambda(val index: Int, val pageCount: Int, val currentPage: Int, val dots: ArrayList<DotSize>) : TernaryCallback<Any?, Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val last = pageCount - 1
        // The end padding applies only to the dot whose index is pageCount - 1, so with 5 pages
        // only index 4 gets the 2dp dotPadding.
        val modifier = Modifier
            .padding(
                start = 0.dp,
                top = 0.dp,
                end = when (index) {
                    last -> PagerComponents.dotPadding
                    else -> 0.dp
                },
                bottom = 0.dp
            )
            .clip(Shapes.dotShape)
            .background(
                color = when (currentPage) {
                    index -> ThemeColors.indicatorSelected
                    else -> ThemeColors.indicatorUnselected
                }, shape = RectangleShape
            )
            .size(dots[index].size)
        Box(modifier)
      return  Unit
    }
}
