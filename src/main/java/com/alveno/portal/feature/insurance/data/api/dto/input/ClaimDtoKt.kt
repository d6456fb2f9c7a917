/*
 * Maps claim summaries to domain claims, and a state with no match becomes DRAFT.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import com.alveno.portal.feature.insurance.domain.model.ClaimState
import insurance.claim.Claim
import util.DateTransformer

fun ClaimDto.toDomain(): Claim? {
    return Claim(
        id = id,
        createdAt = DateTransformer.toDate(createdAt)
            ?: return null,
        state = ClaimState.findByTitle(state) ?: ClaimState.DRAFT,
        description = description
    )
}

fun List<ClaimDto>.toDomainList(): List<Claim> {
    return this.mapNotNull {
        it.toDomain()
    }
}
