/*
 * Renders one approval as a flat card: a header row with the approval date at the start and the
 * action taken at the end, then labelled fields for the approver's role and name and for the
 * comment. ApprovalCard turns the domain ApprovalUIModel into string resource ids through
 * toActionUiModel and toRoleUiModel. The private DateItem and ActionItem switch to placeholder
 * strings when their value is null. DataItem stacks a caption-coloured title over its value, and
 * because it is internal it can be used anywhere in the module.
 */
package com.alveno.portal.feature.vacations.details.approvals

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.feature.core.uicomponents.WrapTextContent
import com.alveno.portal.feature.core.uicomponents.theme.captionTextColor
import com.alveno.portal.R

/**
 * Shows the date string exactly as it arrives, with no formatting, and null selects the
 * placeholder branch.
 */
@Composable
private fun DateItem(
    date: String?,
    modifier: Modifier = Modifier,
) {

    if (date != null) {
        Text(
            modifier = modifier,
            text = date,
            style = MaterialTheme.typography.bodyMedium,
        )
    } else {
        // Placeholder text when the approval has no date yet
        Text(
            modifier = modifier,
            text = stringResource(id = R.string.noDate),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Takes an action that is already mapped, so only its textId is resolved here. A real action is
 * drawn through WrapTextContent in titleSmall, while a missing one uses the smaller bodySmall
 * style.
 */
@Composable
private fun ActionItem(
    action: ApprovalActionUIModel?,
    modifier: Modifier = Modifier,
) {

    if (action != null) {
        WrapTextContent(
            text = stringResource(id = action.textId),
            modifier = modifier,
            style = MaterialTheme.typography.titleSmall,
        )
    } else {
        // Placeholder text when no action has been taken yet
        Text(
            modifier = modifier,
            text = stringResource(id = R.string.noAction),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * The title comes from a string resource in the caption colour and sits above the value, with 6dp
 * of vertical padding on each side of the pair.
 */
@Composable
internal fun DataItem(
    @StringRes titleResId: Int,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(vertical = 6.dp),
    ) {
        Text(
            text = stringResource(id = titleResId),
            color = captionTextColor,
            style = MaterialTheme.typography.bodySmall,
        )
        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
internal fun ApprovalCard(
    approval: ApprovalUIModel,
    modifier: Modifier = Modifier,
) {
    // Zero elevation and the surface container colour keep the card flat, and the outer 4dp
    // vertical padding separates cards that sit next to each other.
    Card(
        modifier = modifier
            .padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {

        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DateItem(
                    date = approval.date,
                )
                // This weighted spacer takes up all the width left over, which keeps the date at
                // the start and pushes the action to the far edge.
                Spacer(modifier = Modifier.weight(1f))
                ActionItem(
                    action = approval.action?.toActionUiModel(),
                )
            }
            DataItem(
                titleResId = approval.role.toRoleUiModel().textId,
                value = approval.fullName,
                modifier = Modifier.padding(top = 6.dp),
            )
            DataItem(
                titleResId = R.string.commentTitle,
                value = approval.comment ?: "-",
            )
        }
    }
}
