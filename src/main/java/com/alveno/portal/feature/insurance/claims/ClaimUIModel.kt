/*
 * Holds the display-ready fields of one claim, with the creation date already formatted as text.
 */
package com.alveno.portal.feature.insurance.claims

import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel

data class ClaimUIModel(
    val id: String,
    val createdAt: String,
    val state: ClaimStateUIModel,
    val description: String,
)
