/*
 * Converts claim list items from the API into ClaimDataModel. Any item whose creation date fails
 * to parse is dropped.
 */
package com.alveno.portal.data.insurance.data.model

import com.alveno.portal.data.insurance.data.remote.model.ClaimApiModel
import com.alveno.portal.data.insurance.data.remote.parseIsoDate
import insurance.claim.Claim

// Returns null when the creation date can't be parsed.
fun ClaimApiModel.toDomain(): Claim? {
    return Claim(
        id = id,
        createdAt = createdAt.parseIsoDate() ?: return null,
        state = ClaimStateDataModel.findByTitle(state) ?: ClaimStateDataModel.DRAFT,
        description = description,
    )
}

fun List<ClaimApiModel>.toDomainList(): List<Claim> {
    return mapNotNull { it.toDomain() }
}
