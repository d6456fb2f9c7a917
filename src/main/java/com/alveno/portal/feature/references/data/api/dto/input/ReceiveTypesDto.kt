/*
 * Pairs a personnel number with its list of receiving methods.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReceiveTypesDto(
    val personnelNumber: String,
    val receivingMethods: List<ReceiveTypeDto>
)
