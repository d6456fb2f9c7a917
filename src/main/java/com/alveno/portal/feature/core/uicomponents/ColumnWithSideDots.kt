/*
 * Renders a list as a vertical timeline, with each item's card to the right of a small colored dot
 * and line segments above and below it. ColumnWithSideDots walks the list and passes each item to
 * ItemWithSideDot, along with flags that mark the first and last entries. ItemWithSideDot places
 * two StatusLine segments, a StatusDot and the card in one ConstraintLayout. The flags hide the
 * outer line ends and drop the outer vertical spacing, so the line runs only between dots.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette

@Composable
fun <T> ColumnWithSideDots(
    items: List<T>,
    modifier: Modifier = Modifier,
    verticalSpaceBy: Dp = 0.dp,
    dotColor: (item: T) -> DotColor = { DotColor.GRAY },
    itemCard: @Composable (item: T) -> Unit
) {
    Column(modifier = modifier) {
        // For a single-item list, isFirst and isLast are both true, so its dot has no visible line
        // on either side; an empty list renders an empty Column.
        items.forEachIndexed { index, item ->
            ItemWithSideDot(
                item = item,
                itemCard = itemCard,
                dotColor = dotColor,
                verticalSpaceBy = verticalSpaceBy,
                isFirst = index == 0,
                isLast = index == items.lastIndex
            )
        }
    }
}

@Composable
fun <T> ItemWithSideDot(
    item: T,
    itemCard: @Composable (item: T) -> Unit,
    dotColor: (item: T) -> DotColor,
    isFirst: Boolean,
    isLast: Boolean,
    verticalSpaceBy: Dp,
    modifier: Modifier = Modifier,
) {

    ConstraintLayout(modifier = modifier.fillMaxWidth()) {
        val (statusLine1, statusCircle, statusLine2, card) = createRefs()

        // Left column is a vertical chain: line above the dot, the dot, line below the dot
        StatusLine(modifier =
            Modifier.constrainAs(statusLine1) {
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(card.start, margin = 8.dp)
                top.linkTo(parent.top)
                bottom.linkTo(statusCircle.top)
                // fillToConstraints stretches the segment from the row's top down to the dot, so
                // its length follows the card's height rather than a fixed size.
                height = Dimension.fillToConstraints
            }, isVisible = !isFirst
        )

        val color = dotColor.invoke(item)
        StatusDot(modifier =
            Modifier.constrainAs(statusCircle) {
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(card.start, margin = 8.dp)
                top.linkTo(statusLine1.bottom)
                bottom.linkTo(statusLine2.top)
                // Yellow dots are larger, 17.dp against 9.dp; after the 2.dp inner padding in
                // StatusDot, that leaves a 13.dp center for yellow and 5.dp for gray.
                height = Dimension.value(if (color == DotColor.YELLOW) 17.dp else 9.dp)
                width = Dimension.value(if (color == DotColor.YELLOW) 17.dp else 9.dp)
            }, color = color
        )

        StatusLine(modifier =
            Modifier.constrainAs(statusLine2) {
                start.linkTo(parent.start, margin = 8.dp)
                end.linkTo(card.start, margin = 8.dp)
                top.linkTo(statusCircle.bottom)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
            }, isVisible = !isLast
        )

        // The padding is applied before constrainAs, so it counts in the card's measured height
        // and also lengthens the row and its lines; with verticalSpaceBy at 8.dp, two adjacent
        // middle cards end up 16.dp apart.
        Surface(
            modifier = Modifier
                .padding(
                    top = if (isFirst) 0.dp else verticalSpaceBy,
                    bottom = if (isLast) 0.dp else verticalSpaceBy
                )
                .constrainAs(card) {
                    // The 24.dp start margin leaves room for the dot column, whose end is linked
                    // to the card's start, so the dot centers in that gap.
                    start.linkTo(parent.start, margin = 24.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                },
        ) {
            itemCard.invoke(item)
        }
    }
}

@Composable
fun StatusDot(color: DotColor, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = CircleShape,
        color =
            when (color) {
                // YELLOW draws an outer ring in one color around an inner fill of another; GRAY
                // uses the same color for both layers and so appears as a solid dot.
                DotColor.YELLOW -> Color.White
                DotColor.GRAY -> AppColorPalette.paletteColor13
            },
    ) {
        Surface(
            modifier = Modifier.padding(2.dp),
            shape = CircleShape,
            color =
                when (color) {
                    DotColor.YELLOW -> AppColorPalette.paletteColor3
                    DotColor.GRAY -> AppColorPalette.paletteColor13
                },
            content = {},
        )
    }
}

@Composable
fun StatusLine(isVisible: Boolean, modifier: Modifier = Modifier) {
    VerticalDivider(
        modifier = modifier,
        color = if (isVisible) AppColorPalette.paletteColor11 else Color.Transparent
    )
}
