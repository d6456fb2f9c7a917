/*
 * Shows the approvals of a vacation request as a vertical list of ApprovalCard items with a status
 * dot beside each one, or a progress indicator while loading.
 */
package com.alveno.portal.feature.vacations.details.approvals

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.feature.core.uicomponents.ColumnWithSideDots
import com.alveno.portal.feature.core.uicomponents.DotColor
import com.alveno.portal.feature.core.uicomponents.AppCircularProgress
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette.paletteColor7

@Composable
fun ApprovalsTab(
    showLoader: Boolean,
    approvals: List<ApprovalUIModel>,
    modifier: Modifier = Modifier,
) {

    // While loading, the list is not composed at all, and the caller's modifier is not applied to
    // the progress indicator.
    if (showLoader) {
        AppCircularProgress()
    } else {
        ColumnWithSideDots(
            items = approvals,
            modifier = modifier
                .fillMaxHeight()
                .padding(vertical = 16.dp)
                .background(color = paletteColor7),
            verticalSpaceBy = 8.dp,
            // Finished approvals are marked with a yellow dot
            dotColor = {
                if (it.isFinished) {
                    DotColor.YELLOW
                } else {
                    // Every approval that is not finished, including pending ones, gets a gray
                    // dot.
                    DotColor.GRAY
                }
            },
        ) {
            ApprovalCard(it)
        }
    }
}
