/*
 * Renders the review tab of a vacation's details screen from a loading flag and a VacationDetailsUIModel
 * supplied by the caller. ReviewTab picks between a full-screen loader and the details card.
 * VacationDetails lays out each field as a labelled DataItem, stacked in one column, with some
 * pairs set side by side in rows. Nothing is held here; every recomposition rebuilds the layout
 * from the arguments.
 */
package com.alveno.portal.feature.vacations.details.review

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import vacation.ui.VacationDetailsUIModel
import com.alveno.portal.feature.core.uicomponents.FullScreenLoader
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R
import com.alveno.portal.feature.vacations.ui.model.color
import com.alveno.portal.feature.vacations.ui.model.toVacationStatusUiModel

/**
 * Shows a localized label above a value string. The label always uses palette colour 16 and
 * labelMedium, while the value colour defaults to the theme's onSurface. The 6dp vertical padding
 * is chained after the caller's modifier, so a Row weight passed in still applies.
 */
@Composable
fun DataItem(
    @StringRes titleResId: Int,
    value: String,
    modifier: Modifier = Modifier,
    valueTextColor: Color = MaterialTheme.colorScheme.onSurface
) {
    Column(
        modifier = modifier.padding(vertical = 6.dp)
    ) {
        Text(
            text = stringResource(titleResId),
            color = AppColorPalette.paletteColor16,
            style = MaterialTheme.typography.labelMedium
        )

        Text(
            text = value,
            color = valueTextColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun ReviewTab(
    showLoader: Boolean,
    vacation: VacationDetailsUIModel?,
    modifier: Modifier = Modifier
) {
    // The loading flag takes priority, so the loader shows even if a model is already present.
    // When the flag is false and vacation is null, the tab draws nothing.
    if (showLoader) {
        FullScreenLoader(modifier)
    } else {
        vacation?.let { VacationDetails(vacation, modifier) }
    }
}

@Composable
fun VacationDetails(vacation: VacationDetailsUIModel, modifier: Modifier = Modifier) {
    // The container is white whatever the colour scheme, and the card spans the full width with
    // 8dp above and below.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Column(
            Modifier.padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // The status is mapped once to get both a title resource and a colour, so the value
            // shows as localized text tinted by status.
            val statusUI = vacation.status.toVacationStatusUiModel()
            DataItem(
                titleResId = R.string.status,
                value = stringResource(statusUI.titleResId),
                valueTextColor = statusUI.color
            )

            Row(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // Modifier.weight is available because this runs in the Row's scope. Two children
                // at 0.5f each split the row width equally.
                DataItem(
                    titleResId = R.string.id,
                    value = vacation.id,
                    modifier = Modifier.weight(0.5f)
                )
                DataItem(
                    titleResId = R.string.creationDate,
                    value = vacation.creationDate,
                    modifier = Modifier.weight(0.5f)
                )
            }

            DataItem(
                titleResId = R.string.employee,
                value = vacation.employee
            )
            DataItem(
                titleResId = R.string.position,
                value = vacation.position
            )
            DataItem(
                titleResId = R.string.personnelNumber,
                value = vacation.personnelNumber
            )
            DataItem(
                titleResId = R.string.enterprise,
                value = vacation.enterprise
            )
            DataItem(
                titleResId = R.string.department,
                value = vacation.department
            )
            DataItem(
                titleResId = R.string.vacationType,
                value = vacation.vacationType
            )

            Row(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                DataItem(
                    titleResId = R.string.startDate,
                    value = vacation.startDateFormatted,
                    modifier = Modifier.weight(0.5f)
                )

                DataItem(
                    titleResId = R.string.finishDate,
                    value = vacation.finishDateFormatted,
                    modifier = Modifier.weight(0.5f)
                )
            }

            Row(
                modifier = Modifier.padding(top = 12.dp)
            ) {
                // Order date and order number are each drawn only when non-null. Weights are
                // shared among the children present, so if only one exists it takes the whole row
                // width. If both are null, the empty row still adds its 12dp top padding.
                vacation.orderDate?.let {
                    DataItem(
                        titleResId = R.string.orderDate,
                        value = vacation.orderDate ?: "",
                        modifier = Modifier.weight(0.5f)
                    )
                }
                vacation.orderNumber?.let {
                    DataItem(
                        titleResId = R.string.orderNumber,
                        value = vacation.orderNumber ?: "",
                        modifier = Modifier.weight(0.5f)
                    )
                }
            }

            // The Spacer has no size of its own, so its 16dp top padding is the whole gap it adds.
            Spacer(modifier = Modifier.padding(top = 16.dp))

            // The comment block appears only when a comment exists, so the layout has no empty
            // labelled slot for a missing comment.
            vacation.comment?.let {
                DataItem(
                    titleResId = R.string.comment,
                    value = vacation.comment ?: ""
                )
            }

            // The last row pairs remaining vacation days with the calendar day count. Both come
            // from the model already as strings, so no formatting happens here.
            Row(modifier = Modifier.padding(top = 12.dp)) {
                DataItem(
                    titleResId = R.string.remainingVacationDays,
                    value = vacation.remainingVacationDays,
                    modifier = Modifier.weight(0.5f)
                )
                DataItem(
                    titleResId = R.string.calendarDaysCount,
                    value = vacation.calendarDaysCount,
                    modifier = Modifier.weight(0.5f)
                )
            }
        }
    }
}
