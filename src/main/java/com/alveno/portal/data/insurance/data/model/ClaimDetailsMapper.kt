/*
 * Converts a claim's full details and its attached files from API models into domain models.
 * Nothing here returns null for the whole object. Absent or unparseable dates become null fields,
 * an unknown state falls back to DRAFT, and an unknown file category falls back to PASSPORT.
 */
package com.alveno.portal.data.insurance.data.model

import com.alveno.portal.data.insurance.data.remote.model.ClaimDetailsApiModel
import com.alveno.portal.data.insurance.data.remote.model.FileApiModel
import com.alveno.portal.data.insurance.data.remote.parseIsoDate
import insurance.claim.ClaimDetails
import insurance.claim.FileDomainModel

fun ClaimDetailsApiModel.toDomain(): ClaimDetails {
    return ClaimDetails(
        id = id,
        claimState = ClaimStateDataModel.findByTitle(claimState) ?: ClaimStateDataModel.DRAFT,
        passportNumber = passportNumber,
        issuedBy = issuedBy,
        dateOfIssue = dateOfIssue?.parseIsoDate(),
        countryOfCitizenship = countryOfCitizenship,
        countryOfResidence = countryOfResidence,
        residentialAddress = residentialAddress,
        phone = phone,
        email = email,
        claimDate = claimDate.parseIsoDate(),
        dateOfEvent = dateOfEvent?.parseIsoDate(),
        eventName = eventName,
        conditionTerrorist = conditionTerrorist,
        conditionSanctions = conditionSanctions,
        conditionEnemyCountry = conditionEnemyCountry,
        bankType = bankType?.let { BankTypeDataModel.findByTitle(it) },
        bankName = bankName,
        iban = iban,
        taxNumber = taxNumber,
        bankCode = bankCode,
        files = files?.let { it.toFileDomainList() },
    )
}

fun FileApiModel.toFileDomain(): FileDomainModel {
    return FileDomainModel(
        id = id,
        fileCategory = FileCategoryDataModel.findByTitle(fileCategory) ?: FileCategoryDataModel.PASSPORT,
        name = name,
    )
}

fun List<FileApiModel>.toFileDomainList(): List<FileDomainModel> {
    return map { it.toFileDomain() }
}
