/*
 * Converts claim data models into UI models, formatting the creation date for the given locale,
 * and selects the claims whose UI state is SENT.
 */
package com.alveno.portal.feature.insurance.claims

import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel
import dates.format
import app.insurance.model.ClaimDataModel
import states.toUiModel
import java.util.Locale

fun List<ClaimDataModel>.toUiModels(locale: Locale): List<ClaimUIModel> =
    mapNotNull { it.toUiModel(locale) }

/**
 * A null description is replaced by a dash.
 */
fun ClaimDataModel.toUiModel(locale: Locale): ClaimUIModel {
    return ClaimUIModel(
        id = id,
        createdAt = createdAt.format(locale),
        state = state.toUiModel(),
        description = description ?: "—"
    )
}


fun List<ClaimUIModel>.filterSent(): List<ClaimUIModel> {
    return filter { it.state == ClaimStateUIModel.SENT }
}
