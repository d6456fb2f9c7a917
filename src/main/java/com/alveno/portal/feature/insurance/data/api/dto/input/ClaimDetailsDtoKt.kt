/*
 * Converts the claim-details response and its attached files into domain models, matching text
 * states, bank types and file categories to enum entries by title. Optional dates and the file
 * list stay null when absent, and unknown states and file categories fall back to defaults.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import com.alveno.portal.feature.insurance.domain.model.BankType
import com.alveno.portal.feature.insurance.domain.model.ClaimState
import com.alveno.portal.feature.insurance.domain.model.FileCategory
import insurance.claim.ClaimDetails
import insurance.claim.FileDomainModel
import util.DateTransformer

/**
 * Optional dates go through toDate only when present, while claimDate is passed to toDate
 * unconditionally.
 */
fun ClaimDetailsDto.toDomain(): ClaimDetails {
    return ClaimDetails(
        id = id,
        claimState = ClaimState.findByTitle(claimState) ?: ClaimState.DRAFT,

        passportNumber = passportNumber,
        issuedBy = issuedBy,
        dateOfIssue = dateOfIssue?.let {
            DateTransformer.toDate(it)
        },
        countryOfCitizenship = countryOfCitizenship,
        countryOfResidence = countryOfResidence,
        residentialAddress = residentialAddress,
        phone = phone,
        email = email,

        claimDate = DateTransformer.toDate(claimDate),
        dateOfEvent = dateOfEvent?.let {
            DateTransformer.toDate(it)
        },
        eventName = eventName,

        conditionTerrorist = conditionTerrorist,
        conditionSanctions = conditionSanctions,
        conditionEnemyCountry = conditionEnemyCountry,

        bankType = bankType?.let { type ->
            BankType.entries.firstOrNull {
                // An unmatched bank type title yields null rather than a default, so bankType
                // stays null for an unknown string.
                it.title == type
            }
        },
        bankName = bankName,
        iban = iban,
        taxNumber = taxNumber,
        bankCode = bankCode,

        files = files?.toDomainList()
    )
}

fun List<FileDto>.toDomainList(): List<FileDomainModel> {
    return this.map { dto ->
        dto.toDomain()
    }
}

fun FileDto.toDomain(): FileDomainModel {
    return FileDomainModel(
        id = id,
        fileCategory = FileCategory.entries.firstOrNull {
            // A category title that matches no entry maps to PASSPORT, and the first matching
            // entry wins.
            it.title == fileCategory
        } ?: FileCategory.PASSPORT,
        name = name
    )
}
