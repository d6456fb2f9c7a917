/*
 * Holds one claim's id, optional creation time, state and description for display.
 */
package app.insurance.model

import com.alveno.portal.feature.insurance.ui.ui.model.ClaimStateUIModel

data class ClaimUIModel(
    val id: String,
    val createdAt: String?,
    val state: ClaimStateUIModel,
    val description: String
)
