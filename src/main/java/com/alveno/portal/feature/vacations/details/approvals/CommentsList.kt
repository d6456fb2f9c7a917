/*
 * Shows the comments left by vacation approvers as a Compose list inside a classic Android
 * ComposeView. setCommentsView wraps CommentsList in PortalTheme. CommentsList draws one
 * CommentItem per approval, in list order. Each item is a flat card with a "role - name" heading,
 * the comment text and a divider. Approvals with a null comment draw nothing, so a list with no
 * comments leaves an empty Column.
 */
package com.alveno.portal.feature.vacations.details.approvals

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.alveno.portal.domain.model.vacations.ApprovalUIModel
import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette
import com.alveno.portal.feature.core.uicomponents.theme.PortalTheme

@Composable
fun CommentsList(
    approvals: List<ApprovalUIModel>,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        approvals.forEach {
            CommentItem(approval = it)
        }
    }
}

@Composable
fun CommentItem(
    approval: ApprovalUIModel,
    modifier: Modifier = Modifier
) {
    // Approvals without a comment are not shown
    if (approval.comment == null) return

    // Zero elevation, a rectangular shape and the surface colour make the card blend into the
    // background, so items read as plain rows with only the divider between them.
    Card(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Column(
            modifier = Modifier
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        MaterialTheme.typography.titleLarge.copy(
                            color = AppColorPalette.Grey
                        ).toSpanStyle()
                    ) {
                        // The role label and " - " are drawn in grey, then the full name follows
                        // in the default title colour, giving a heading such as "Manager - " in
                        // grey followed by the name.
                        append("${stringResource(approval.role.toApprovalRole().textId)} - ")
                    }
                    withStyle(
                        style = MaterialTheme.typography.titleLarge.toSpanStyle()
                    ) {
                        append(approval.fullName)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            Text(
                text = approval.comment ?: "",
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 8.dp)
            )
            // The divider uses a fixed grey rather than a theme colour, so it looks the same in
            // every colour scheme.
            HorizontalDivider(
                modifier = Modifier.padding(top = 8.dp),
                thickness = DividerDefaults.Thickness, color = Color(0xFF979797)
            )
        }
    }
}
/**
 * Calling this again on the same view replaces its content with the new approvals list.
 */
fun setCommentsView(composeView: ComposeView, approvals: List<ApprovalUIModel>) {
    composeView.apply {
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view is detached, so a view that is briefly detached, such as inside a fragment,
        // keeps its state.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        setContent {
            PortalTheme {
                CommentsList(approvals = approvals)
            }
        }
    }
}
