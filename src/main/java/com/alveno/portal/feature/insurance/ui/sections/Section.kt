/*
 * Draws a paged section: a header row with previous and next arrows around a centered title and
 * position counter, followed by the caller's content. The caller owns the current index and does
 * the paging in onPrevClick and onNextClick. This composable only hides the arrow that would move
 * past either end.
 */
package com.alveno.portal.feature.insurance.ui.sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.buttons.icon.ArrowIconButton

/**
 * Базовая обёртка секции — шапка (стрелочки, имя секции и счётчик «X/N»)
 * поверх [content].
 * */
@Composable
fun Section(
    name: String,
    sectionIndex: Int,
    sectionsCount: Int,
    onPrevClick: () -> Unit,
    onNextClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The index is zero-based. With a single section both flags are true, so no arrows are shown.
    val isFirst = sectionIndex == 0
    val isLast = sectionIndex == sectionsCount - 1

    // The caller's modifier is applied to the header row below, not to this outer column.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface)
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!isFirst) {
                ArrowIconButton(
                    onClick = onPrevClick,
                    direction = ArrowDirection.Left,
                    modifier = Modifier,
                )
            }
            // Shows a one-based position, so index 2 of 5 renders as the name followed by 3/5.
            // Weight 1 gives the title all the width the arrows leave.
            Text(
                text = "$name ${sectionIndex + 1}/$sectionsCount",
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleLarge.copy(fontSize = 20.sp),
                textAlign = TextAlign.Center,
            )
            if (!isLast) {
                ArrowIconButton(
                    onClick = onNextClick,
                    direction = ArrowDirection.Right,
                    modifier = Modifier,
                )
            }
        }

        // Content is drawn below the header, outside the row's padding and background.
        content()
    }
}
