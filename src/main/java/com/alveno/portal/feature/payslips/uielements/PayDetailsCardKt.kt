/*
 * Draws an expandable payslip card: a tappable-looking header row with a title and an arrow, and,
 * when expanded, a bordered table of pay detail entries. PayDetailsCard shows the header and, only
 * while isExpanded is true, hands the list to PayDetails. PayDetails stacks a column header and
 * then, for each entry, a divider followed by a PayDetailsRow. Each row shows a resolved title
 * with its sum, plus optional month, days and hours values drawn by PayDetailsNumberValue. The
 * expanded state and the interaction source come from the caller; nothing here changes them.
 */
package com.alveno.portal.feature.payslips.uielements

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.alveno.portal.feature.core.uicomponents.ArrowDirection
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents.arrow
import androidx.compose.material3.HorizontalDivider
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.R.string.daysTitle
import com.alveno.portal.R.string.hoursTitle
import com.alveno.portal.R.string.monthTitle
import payslip.model.PayDetailsUIModel
import payslips.resolveTitle
import util.hasAny
import util.isGrayRow

//region =============================== Public Methods =================================

/**
 * Card representing some pay details based on [PayDetailsUIModel]. Supports expansion.
 *
 * @param title title of the card.
 * @param payDetailsList list of [PayDetailsUIModel] representing the pay details.
 * @param isExpanded represents if the card is expanded or not.
 * @param interactionSource represents [InteractionSource] from user input.
 * @param modifier represents [Modifier] for the card.
 */
@Composable
fun PayDetailsCard(
    title: String,
    payDetailsList: List<PayDetailsUIModel>,
    isExpanded: Boolean,
    interactionSource: androidx.compose.foundation.interaction.InteractionSource,
    modifier: Modifier = Modifier
) {
    // The 8dp bottom padding exists only when expanded, so a collapsed card ends flush under its
    // header row.
    Column(
        modifier = modifier.padding(bottom = if (isExpanded) 8.dp else 0.dp)
    ) {
        // indication only draws press feedback for the caller's interactionSource; this composable
        // attaches no click handler, so the caller must feed that source and toggle isExpanded.
        Row(
            modifier = Modifier.indication(
                interactionSource,
                LocalIndication.current
            ).fillMaxWidth().padding(all = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.titleSmall
            )

            // The arrow points up while expanded and down while collapsed, mirroring the state
            // passed in rather than holding any state of its own.
            arrow(
                direction = if (isExpanded) ArrowDirection.Up else ArrowDirection.Down,
                modifier = Modifier.padding(start = 16.dp),
                color = AppColorPalette.paletteColor24
            )
        }

        // The horizontal 16dp padding lines the table up with the header row's 16dp inner padding.
        AnimatedVisibility(
            visible = isExpanded,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // This check means PayDetails is composed only while isExpanded is true, so the list
            // is not built for collapsed cards.
            if (isExpanded) {
                PayDetails(payDetailsList)
            }
        }
    }
}

/**
 * Holds some pay details in the form of a stylized card.
 *
 * @param payDetailsList list of [PayDetailsUIModel] representing these pay details.
 * @param modifier represents [Modifier] for the card.
 */
@Composable
fun PayDetails(
    payDetailsList: List<PayDetailsUIModel>,
    modifier: Modifier = Modifier
) {
    // The 8dp corner radius here is matched by the header's top corners and the last row's bottom
    // corners, so the inner backgrounds follow the rounded border. For an empty list only the
    // header and the border are drawn, since the loop adds no dividers or rows.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(size = 8.dp),
        border = BorderStroke(width = 1.dp, color = AppColorPalette.paletteColor11),
        content = {
            Column(
                modifier = modifier
            ) {
                //Header
                PayDetailsHeader()

                //Items
                payDetailsList.forEachIndexed { index, item ->
                    //Divider
                    HorizontalDivider()

                    //Item
                    PayDetailsRow(
                        payDetails = item,
                        isGray = isGrayRow(index),
                        isLast = index == payDetailsList.lastIndex
                    )
                }
            }
        }
    )
}

/**
 * Header Pay Details Row composable containing localized title.
 *
 * @param modifier represents [Modifier].
 */
@Composable
fun PayDetailsHeader(
    modifier: Modifier = Modifier
) {
    // Only the top corners are rounded, matching the outer 8dp card. The three labels sit side by
    // side from the start edge in the order hours, month, days, each with 8dp start padding.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
        content = {
            Row (
                modifier = Modifier.fillMaxWidth()
            ) {
                //Title
                androidx.compose.material3.Text(modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = hoursTitle),
                    style = MaterialTheme.typography.bodyMedium
                )

                // The same monthTitle resource is reused by PayDetailsRow for its month value
                // label, so changing it changes both places.
                androidx.compose.material3.Text(modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = monthTitle),
                    style = MaterialTheme.typography.bodyMedium
                )

                androidx.compose.material3.Text(modifier = Modifier.padding(start = 8.dp),
                    text = stringResource(id = daysTitle),
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    )
}

/**
 * Row composable used to display the [PayDetailsUIModel] item inside the list composables.
 *
 * @param payDetails instance of [PayDetailsUIModel] specifying this row.
 * @param isGray whether this row's background color needs to be gray.
 * @param isLast whether this is a last row on a list or not.
 * @param modifier represents [Modifier].
 */
@Composable
fun PayDetailsRow(
    payDetails: PayDetailsUIModel,
    isGray: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // The row title comes from resolveTitle using the current Context rather than from a single
    // field of the model.
    val title = resolveTitle(payDetails, context)

    // The bottom corners round to 8dp only when isLast is true, so the last row's gray background
    // fits inside the card's rounded bottom border while the other rows stay square.
    Surface(modifier = modifier,
        shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomStart = if (isLast) 8.dp else 0.dp, bottomEnd = if (isLast) 8.dp else 0.dp),
        content = {
            Column(
                modifier = Modifier
                    .background(
                        color = if (isGray) {
                            // The gray fill is chosen per row by the isGray flag that PayDetails
                            // computes from the row index with isGrayRow.
                            AppColorPalette.paletteColor9
                        } else {
                            // Rows that are not gray pass Color.Unspecified instead of their own
                            // fill color.
                            Color.Unspecified
                        }
                    )
                    .padding(all = 8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Weight 1f makes the title take all width left over after the sum, so a long
                    // title wraps instead of pushing the sum off the row.
                    Text(
                        modifier = Modifier.weight(
                            weight = 1f
                        ),
                        text = title,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The sum is shown exactly as the model holds it, already a String, with no
                    // formatting applied here.
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = payDetails.sum,
                        style = MaterialTheme.typography.titleSmall
                    )
                }

                // The second line is drawn only when hasAny accepts the three optional values; if
                // it is skipped, the row has no empty 8dp gap under the title. Inside, each value
                // appears only when it is non-null.
                if (hasAny(payDetails.month, payDetails.days, payDetails.hours)) {
                    Row(modifier = Modifier.padding(top = 8.dp)
                        .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween) {
                        //Optional Month
                        payDetails.month?.let {
                            // With SpaceBetween, the present values spread across the width. For
                            // example, month "1", days null and hours "8" give two entries: month
                            // at the start edge and hours at the end.
                            PayDetailsNumberValue(
                                titleResId = monthTitle,
                                value = it
                            )
                        }

                        //Optional Days
                        payDetails.days?.let {
                            PayDetailsNumberValue(
                                titleResId = daysTitle,
                                value = it
                            )
                        }

                        //Optional Hours
                        payDetails.hours?.let {
                            PayDetailsNumberValue(
                                titleResId = hoursTitle,
                                value = it
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Used to display a value with relation to number.
 *
 * @param titleResId int representing string resource id.
 * @param value representing the numeric value.
 * @param modifier represents [Modifier].
 */
@Composable
fun PayDetailsNumberValue(
    titleResId: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    // Lays out one label and value pair on a single line, with the caller's modifier applied to
    // the row.
    Row(modifier = modifier) {
        // The colon is appended in code and not taken from the resource, so the label resource
        // should hold only the bare word, and the label is tinted with palette color 16 to set it
        // apart from the value.
        Text(
            text = stringResource(id = titleResId) + ":",
            color = AppColorPalette.paletteColor16,
            style = MaterialTheme.typography.bodyMedium
        )
        
        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = value,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

//endregion
