/*
 * Renders a payslip as a header followed by three collapsible categories (profits, retentions,
 * results). PayslipsDetails collects the model's three lists and hands them to AccordionColumn.
 * Its content lambda receives each list with its position, picks a title resource by that
 * position, formats it with the matching sum and shows the list in a PayDetailsCard.
 * CategoryDivider draws the line above every category, and one more closes the column.
 */
package com.alveno.portal.feature.payslips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.feature.core.uicomponents.AccordionColumn
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.payslips.uielements.PayDetailsCard
import com.alveno.portal.feature.payslips.uielements.PayslipsHeader
import payslip.model.PayslipsUIModel
import payslip.model.PayDetailsUIModel
import com.alveno.portal.R

@Composable
fun CategoryDivider(
    modifier: Modifier = Modifier
) {
    // Inset by 16dp on both sides, matching the header's horizontal padding.
    HorizontalDivider(
        modifier = modifier
            .padding(horizontal = 16.dp),
        color = AppColorPalette.dividerColor
    )
}

@Composable
fun PayslipsDetails(
    payslips: PayslipsUIModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        PayslipsHeader(
            payslips.head,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        // The order here fixes the indices 0, 1 and 2 that the title branches below depend on. A
        // fourth list would reach the else branch and throw.
        val items = listOf(
            payslips.profits,
            payslips.retentions,
            payslips.results
        )
        // Each category is keyed by its list's hashCode, so the key follows the list's contents.
        // The accordion's own dividers are turned off because every item draws a CategoryDivider
        // above itself.
        AccordionColumn(
            items = items,
            key = { payDetailsList ->
                payDetailsList.hashCode()
            },
            modifier = Modifier
                .padding(top = 36.dp)
                .background(AppColorPalette.dividerColor),
            scrollable = false,
            itemContent = { index, payDetailsList, isExpanded, interactionSource ->
                CategoryDivider()
                val title = when (index) {
                    0 -> stringResource(
                        id = R.string.profitsTitle,
                        payslips.profitsSum
                    )

                    1 -> stringResource(
                        id = R.string.retentionsTitle,
                        payslips.retentionsSum
                    )

                    2 -> stringResource(
                        id = R.string.resultsTitle,
                        payslips.resultsSum
                    )

                    else -> throw IllegalArgumentException("Add title for array #$index")
                }
                PayDetailsCard(
                    title = title,
                    payDetailsList = payDetailsList as List<PayDetailsUIModel>,
                    isExpanded = isExpanded,
                    interactionSource = interactionSource,
                )
            }
        )
        // Closes the last category, since showLastDivider is false and each item only draws the
        // divider above it.
        CategoryDivider()
    }
}
