/*
 * Shows either a full-screen loader or an accordion list of subordinates with a top bar holding a
 * second-level toggle and a search button. All state is hoisted: the caller owns the loading flag,
 * the list and the toggle value, and this composable only reports clicks and toggles back through
 * callbacks.
 */
package com.alveno.portal.feature.vacations.team

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.AccordionColumn
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import app.ads.ui.ActionButtonDefault
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor19
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateUIModel

@Composable
fun TeamTab(
    showLoader: Boolean,
    subordinates: List<SubordinateUIModel>,
    onSubordinateClick: (SubordinateUIModel) -> Unit,
    onSearchClick: () -> Unit,
    isSecondLevelIncluded: Boolean,
    onIsSecondLevelIncludedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // While showLoader is true the list is not composed at all, so subordinates and the toggle
    // state have no visible effect until loading ends.
    if (showLoader) {
        FullScreenLoader()
    } else {
        val verticalArrangement = Arrangement.spacedBy(8.dp)
        val contentPadding = PaddingValues(vertical = 8.dp)
        val s = stringResource(R.string.teamTabTitle)

        // The background is appended after the caller's modifier, so any padding the caller
        // applies lies outside the coloured area.
        val backgroundModifier = modifier.background(paletteColor19)
        // The toggle sends the negation of the current value; its icon only changes once the
        // caller feeds the new isSecondLevelIncluded back in. Rows are keyed by personnelNumber,
        // and each row gets only its subordinate and the first flag, not its index.
        AccordionColumn(
            items = subordinates,
            key = ({ (it as SubordinateUIModel).personnelNumber }),
            modifier = backgroundModifier,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            expandOnItemClick = true,
            showExpandButtonCard = true,
            expandButtonCardTitle = s,
            leadingExpandButton = {
                // Toggles whether second-level subordinates are included
                ActionButtonDefault(
                    if (isSecondLevelIncluded)
                        R.drawable.secondLevelIncluded
                    else
                        R.drawable.secondLevelExcluded,
                    { onIsSecondLevelIncludedChange(!isSecondLevelIncluded) }
                )
            },
            trailingExpandButton = {
                ActionButtonDefault(
                    R.drawable.search,
                    onSearchClick
                )
            },
            itemContent = { index, subordinate, first, _ ->
                SubordinateItem(subordinate as SubordinateUIModel, first, onSubordinateClick)
            }
        )
    }
}
