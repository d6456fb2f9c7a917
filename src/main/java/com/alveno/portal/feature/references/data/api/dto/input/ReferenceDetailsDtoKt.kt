/*
 * Converts the server's reference details and their nested parts into domain models. The details
 * mapper parses date strings with the fixed yyyy-MM-dd pattern and resolves status, urgency and
 * address enums by matching their title text. It hands nested objects to the small per-type
 * mappers below. The merge helper joins two optional file lists of the same DTO type.
 */
package com.alveno.portal.feature.references.data.api.dto.input

import com.alveno.portal.feature.references.domain.model.CityType
import com.alveno.portal.feature.references.domain.model.Purpose
import com.alveno.portal.feature.references.domain.model.ReferenceStatus
import com.alveno.portal.feature.references.domain.model.StreetType
import com.alveno.portal.feature.references.domain.model.Urgency
import app.references.AlimonyInfo
import app.references.Executor
import app.references.PullerInfo
import app.references.ReferenceDetails
import app.references.ReferenceFile
import app.references.ReferenceSubTypeDetails
import app.references.ReferenceTypeDetails
import com.alveno.portal.feature.core.extensions.parseDate

/**
 * Unmatched titles fall back differently by field. A status that fromTitle cannot resolve becomes
 * DRAFT, and an urgency with no matching title becomes Usual. Purpose, city type and street type
 * become null when no entry matches.
 */
internal fun ReferenceDetailsDto.toDomain() = ReferenceDetails(
    id = id,
    status = ReferenceStatus.fromTitle(status) ?: ReferenceStatus.DRAFT,
    referenceType = referenceType.toDomain(),
    referenceSubType = referenceSubType.toDomain(),
    contactNumber = contactNumber,
    urgency = Urgency.entries.find { it.title == urgency } ?: Urgency.Usual,
    wishingDate = wishingDate?.parseDate("yyyy-MM-dd", false),
    creationDate = creationDate.parseDate("yyyy-MM-dd", false)
        ?: error("Failed to parse creation date $creationDate"),
    executionDate = executionDate?.parseDate("yyyy-MM-dd", false),
    description = description,
    quantity = quantity,
    periodFrom = periodFrom?.parseDate("yyyy-MM-dd", false),
    periodTo = periodTo?.parseDate("yyyy-MM-dd", false),
    isEnglish = isEnglish,
    englishName = englishName,
    receivingMethod = receivingMethod?.toDomain(),
    position = positionInfo.toDomain(),
    fullName = fullName,
    executor = executor.toDomain(),
    postAddress = postAddress,
    alimonyInfo = alimonyInfo?.toDomain(),
    pullerInfo = pullerInfo?.toDomain(),
    isEnabledSMS = isEnabledSMS,
    showIncomeDetails = showIncomeDetails,
    purpose = purpose?.let { title -> Purpose.entries.find { it.title == title } },
    zipCode = zipCode,
    cityType = cityType?.let { title -> CityType.entries.find { it.title == title } },
    city = city,
    streetType = streetType?.let { title -> StreetType.entries.find { it.title == title } },
    street = street,
    houseNumber = houseNumber,
    apartment = apartment,
    hrFiles = hrFileNames?.toDomainList().orEmpty(),
    employeeFiles = employeeFileNames?.toDomainList().orEmpty()
)

/**
 * Keeps input order and makes one ReferenceFile per DTO.
 */
internal fun List<ReferenceFileDto>.toDomainList() =
    map { it.toDomain() }

internal fun ReferenceSubTypeDetailsDto.toDomain() =
    ReferenceSubTypeDetails(
        id = id,
        name = name,
        nameEng = nameEng
    )

internal fun ReferenceTypeDetailsDto.toDomain() =
    ReferenceTypeDetails(
        id = id,
        name = name,
        nameEng = nameEng
    )

internal fun ExecutorDto.toDomain() =
    Executor(
        name = name,
        location = location,
        workPhone = workPhone,
        email = email
    )

internal fun AlimonyInfoDto.toDomain() =
    AlimonyInfo(
        recipientNameAlimony = recipientNameAlimony,
        isVisibleAmountIncome = isVisibleAmountIncome
    )

internal fun PullerInfoDto.toDomain() =
    PullerInfo(
        pullerName = pullerName,
        isVisibleAmountIncome = isVisibleAmountIncome
    )

internal fun ReferenceFileDto.toDomain() =
    ReferenceFile(
        id = id,
        name = name
    )

// Null lists are treated as empty.
internal fun List<ReferenceFileDto>?.merge(files: List<ReferenceFileDto>?): List<ReferenceFileDto> {
    val one = this.orEmpty()
    val two = files.orEmpty()
    // Builds a new list and leaves both inputs unchanged. For example, [a, b] merged with null
    // gives [a, b], and [a] with [a] gives [a, a], since duplicates are kept.
    return one.toMutableList().apply { addAll(two) }
}
