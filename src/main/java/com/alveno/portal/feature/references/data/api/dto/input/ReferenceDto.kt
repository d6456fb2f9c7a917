/*
 * Summarizes one reference for listing, with raw date and status strings and an optional receiving
 * method.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReferenceDto(
    val id: Int,
    val creationDate: String,
    val executionDate: String,
    val referenceTypeName: String,
    val referenceTypeNameEng: String,
    val receivingMethod: ReceivingMethodDto?,
    val status: String
)
