/*
 * Copies FAQ entries field for field into domain Faq objects, keeping list order.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import insurance.claim.Faq

fun FaqDto.toDomain() = Faq(
    title = title,
    description = description
)

fun List<FaqDto>.toDomainList(): List<Faq> {
    return this.map { it.toDomain() }
}
