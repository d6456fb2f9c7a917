/*
 * Renders each ApprovalUiModel through ApprovalCard, with null as the second argument.
 */
package app.cards

import androidx.compose.runtime.Composable
import app.helpers.ApprovalCard
import vacation.ui.ApprovalUiModel

val ApprovalContentLambda: @Composable (ApprovalUiModel) -> Unit = { approval ->
    ApprovalCard(approval, null)
}
