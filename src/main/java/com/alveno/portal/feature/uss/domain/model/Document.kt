/*
 * Describes one USS document as a data class, with each property defaulted so that a Document can
 * be built with named arguments for only the values that are known.
 */
package com.alveno.portal.feature.uss.domain.model

import java.util.Date

/**
 * Missing single values stay null, while counterparty, main and additional documents and signers
 * default to empty lists, so callers can loop over them without null checks.
 */
data class Document(
    val id: Int = 0,
    val systemType: IdValue? = null,
    val status: IdValue? = null,
    val signDate: Date? = null,
    val arrivalDate: Date? = null,
    val effectiveDate: Date? = null,
    val conclusionDate: Date? = null,
    val creationDate: Date? = null,
    val type: IdValue? = null,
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
    val mainDocuments: List<IdValue> = emptyList(),
    val additionalDocuments: List<IdValue> = emptyList(),
    val signers: List<DocumentSigner> = emptyList(),
    val blockedUntil: Date? = null,
)
