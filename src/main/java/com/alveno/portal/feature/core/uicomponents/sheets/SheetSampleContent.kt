/*
 * Renders sample sheet bodies picked by an index: nothing for 0 to 3, a tall centered text for 4,
 * a short header text for 5, and a row of two equal-width buttons for anything else.
 */
package com.alveno.portal.feature.core.uicomponents.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.actionbuttons.ResourceButton
import app.ui.actionbuttons.SurveyResourceButton
import app.ui.units.TextSizes
import com.alveno.portal.R

@Composable
private fun SheetSampleContent(itemNum: Int) {
    // Any value outside 0 through 5, including negatives, falls to the else branch and shows the
    // button row.
    when (itemNum) {
        // Indices 0 to 3 emit nothing, so the sheet gets no body from this function for them.
        0 -> {}

        1 -> {}

        2 -> {}

        3 -> {}

        4 -> {
            // Many newline-separated lines at 25 sp, each centered, make this body far taller than
            // any other case here.
            Text(
                text = "Content\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\nContent\n",
                fontSize = TextSizes.sp(25),
                textAlign = TextAlign.Center,
            )
        }

        5 -> {
            Text("Header block")
        }

        else -> {
            // Full width, so the two weighted buttons below split the whole row, with 16 dp
            // between them.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Remembered without keys, so the same lambda instance is passed on every
                // recomposition.
                val onSurveyClick = remember {
                    {
                    }
                }
                // Weight 1 with start padding only, so this button carries the row's left margin
                // while the gap to its neighbour comes from the row's spacing.
                SurveyResourceButton(
                    onClick = onSurveyClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            top = 18.dp,
                            bottom = 16.dp,
                            start = 16.dp,
                        ),
                    resourceText = R.string.survey,
                )
                val onAppealClick = remember {
                    {
                    }
                }
                // Mirrors the survey button with end padding instead, so both halves get equal
                // width and matching 16 dp outer margins.
                ResourceButton(
                    resourceText = R.string.appeal,
                    onClick = onAppealClick,
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            top = 18.dp,
                            bottom = 16.dp,
                            end = 16.dp,
                        ),
                    isActive = true,
                )
            }
        }
    }
}
