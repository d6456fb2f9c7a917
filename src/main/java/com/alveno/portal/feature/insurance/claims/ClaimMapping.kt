/*
 * Converts claim data models into UI models, formatting the creation date for the given locale,
 * and selects the claims whose UI state is SENT.
 */
package com.alveno.portal.feature.insurance.claims

import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel
import com.alveno.portal.feature.core.extensions.formatDate
import insurance.claim.Claim
import states.toUiModel
import java.util.Locale

fun List<Claim>.toUiModels(locale: Locale): List<ClaimUIModel> =
    mapNotNull { it.toUiModel(locale) }

/**
 * A null description is replaced by a dash.
 */
fun Claim.toUiModel(locale: Locale): ClaimUIModel {
    return ClaimUIModel(
        id = id,
        createdAt = formatDate(createdAt, locale),
        state = state.toUiModel(),
        description = description ?: "—"
    )
}


fun List<ClaimUIModel>.filterSent(): List<ClaimUIModel> {
    return filter { it.state == ClaimStateUIModel.SENT }
}
