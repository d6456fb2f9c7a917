/*
 * Maps the API document record onto the domain Document field by field. Plain strings and the
 * counterparty list pass through unchanged, while nested id/value objects and lists go through
 * their own conversion helpers. Each date string is parsed with one shared pattern. The JvmName
 * annotation fixes the name of the Java class generated for these top-level declarations.
 */
@file:JvmName("DocumentDtoKt")

package com.alveno.portal.feature.uss.data.api.dto

import com.alveno.portal.feature.core.extensions.parseDate
import com.alveno.portal.feature.uss.domain.model.Document

/**
 * Each date uses ?.let, so an absent value stays null and parseDate runs only on a string that is
 * present. All six date fields, blockedUntil included, use the same pattern and flag.
 */
fun DocumentDto.toDataModel(): Document = Document(
    id = id,
    systemType = systemType?.toDataModel(),
    status = status?.toDataModel(),
    signDate = signDate?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) },
    arrivalDate = arrivalDate?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) },
    effectiveDate = effectiveDate?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) },
    conclusionDate = conclusionDate?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) },
    creationDate = creationDate?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) },
    type = type?.toDataModel(),
    documentNumber = documentNumber,
    title = title,
    description = description,
    additionalClassification = additionalClassification,
    incomeClassification = incomeClassification,
    company = company,
    department = department,
    responsiblePerson = responsiblePerson,
    performersSupervisor = performersSupervisor,
    onBehalfAndExpenseOf = onBehalfAndExpenseOf,
    counterparty = counterparty,
    riskZone = riskZone,
    jurisdiction = jurisdiction,
    mainDocuments = mainDocuments.toDataModelList(),
    additionalDocuments = additionalDocuments.toDataModelList(),
    signers = signers.toDataModelList(),
    blockedUntil = blockedUntil?.let { it.parseDate(USS_DOCUMENT_DATE_FORMAT, true) }
)

/**
 * The pattern has seconds precision, a literal T separator, and no zone offset or fractional
 * seconds.
 */
const val USS_DOCUMENT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
