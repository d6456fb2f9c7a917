/*
 * Draws a row of tappable circular mark icons with titles and reports which mark was tapped.
 * MarksBlock spaces the marks evenly and decides for each one whether it shows its active or
 * inactive icon, while MarkItem draws one icon and its label. addMarksBlock puts the row inside a
 * ComposeView for view-based screens. It keeps the current selection in its own Compose state, so
 * the highlight moves as soon as a mark is tapped, and then passes the tap on to the caller. The
 * level extension maps each mark to a number from 1 to 5.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.alveno.portal.feature.core.model.MarkUIModel

@Composable
fun MarkItem(
    mark: MarkUIModel,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        horizontalAlignment =  Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // The clip comes before clickable, so the press indication is drawn inside the 40 dp
        // circle and not as a square.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .clickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = if(isSelected) mark.activeIconResId else mark.inactiveIconResId),
                contentDescription = null,
            )
        }

        Text(text = stringResource(id = mark.titleResId), modifier = Modifier.padding(top = 8.dp))
    }
}

@Composable
fun MarksBlock(
    selectedMark: MarkUIModel?,
    marks: List<MarkUIModel>,
    onMarkClick: (MarkUIModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
        modifier = modifier.fillMaxWidth()
    ) {
        for (mark in marks) {
            MarkItem(
                mark = mark,
                isSelected = selectedMark == mark || selectedMark == null,
                onClick = { onMarkClick(mark) },
            )
        }
    }
}

/**
 * This when is an expression with no else branch, so it must cover every MarkUIModel case, and any
 * new case needs a level added here before the code compiles.
 */
val MarkUIModel.level: Int
    get() = when (this) {
        MarkUIModel.Mark_1 -> 1
        MarkUIModel.Mark_2 -> 2
        MarkUIModel.Mark_3 -> 3
        MarkUIModel.Mark_4 -> 4
        MarkUIModel.Mark_5 -> 5
    }

fun addMarksBlock(
    composeView: ComposeView,
    selectedMark: MarkUIModel?,
    marks: List<MarkUIModel>,
    onMarkClick: (MarkUIModel) -> Unit
) {
    composeView.apply {
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // when the view detaches, so the selection state survives detaching and reattaching.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // This state takes its value from selectedMark only on the first composition. After
            // that only taps change it, so the caller does not have to rebuild the view to move
            // the highlight.
            var localSelectedMark by remember { mutableStateOf(selectedMark) }

            MarksBlock(
                selectedMark = localSelectedMark,
                marks = marks,
                onMarkClick = {
                    localSelectedMark = it
                    onMarkClick(it)
                },
            )
        }
    }
}
