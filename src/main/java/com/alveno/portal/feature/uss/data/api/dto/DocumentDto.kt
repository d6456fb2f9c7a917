/*
 * Holds one document record as it arrives from the API. Every property has a default, so an
 * instance can be built with no arguments, and any value that is missing comes out as null, 0 or
 * an empty list. Dates stay as raw strings until DocumentDtoKt maps them.
 */
package com.alveno.portal.feature.uss.data.api.dto

/**
 * Lists default to empty rather than null, so the mapping code can convert them without null
 * checks.
 */
data class DocumentDto(
    val id: Int = 0,
    val systemType: IdValueDto? = null,
    val status: IdValueDto? = null,
    val signDate: String? = null,
    val arrivalDate: String? = null,
    val effectiveDate: String? = null,
    val conclusionDate: String? = null,
    val creationDate: String? = null,
    val type: IdValueDto? = null,
    val documentNumber: String? = null,
    val title: String? = null,
    val description: String? = null,
    val additionalClassification: String? = null,
    val incomeClassification: String? = null,
    val company: String? = null,
    val department: String? = null,
    val responsiblePerson: String? = null,
    val performersSupervisor: String? = null,
    val onBehalfAndExpenseOf: String? = null,
    val counterparty: List<String> = emptyList(),
    val riskZone: String? = null,
    val jurisdiction: String? = null,
    val mainDocuments: List<IdValueDto> = emptyList(),
    val additionalDocuments: List<IdValueDto> = emptyList(),
    val signers: List<DocumentSignerDto> = emptyList(),
    val blockedUntil: String? = null
)
