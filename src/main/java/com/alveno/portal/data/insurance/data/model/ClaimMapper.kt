/*
 * Converts claim list items from the API into ClaimDataModel. Any item whose creation date fails
 * to parse is dropped.
 */
package com.alveno.portal.data.insurance.data.model

import com.alveno.portal.data.insurance.data.remote.model.ClaimApiModel
import com.alveno.portal.data.insurance.data.remote.parseIsoDate
import app.insurance.model.ClaimDataModel

// Returns null when the creation date can't be parsed.
fun ClaimApiModel.toDomain(): ClaimDataModel? {
    return ClaimDataModel(
        id = id,
        claimDate = createdAt.parseIsoDate() ?: return null,
        currentState = ClaimStateDataModel.findByTitle(state) ?: ClaimStateDataModel.DRAFT,
        description = description,
    )
}

fun List<ClaimApiModel>.toDomainList(): List<ClaimDataModel> {
    return mapNotNull { it.toDomain() }
}
