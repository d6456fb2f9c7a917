/*
 * Converts a domain UpsertClaim into the UpsertClaimDto sent to the API, copying most fields
 * unchanged while turning both dates into text and the bank type into its title.
 */
package com.alveno.portal.feature.insurance.data.api.dto.output

import datetime.formatUTC
import insurance.claim.UpsertClaim

/**
 * Both dates use one millisecond-precision pattern passed to formatUTC, and a null date stays null
 * in the DTO.
 */
fun UpsertClaim.toDto(): UpsertClaimDto {
    return UpsertClaimDto(
        id = id,
        passportNumber = passportNumber,
        issuedBy = issuedBy,
        dateOfIssue = dateOfIssue?.formatUTC("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        countryOfCitizenship = countryOfCitizenship,
        countryOfResidence = countryOfResidence,
        residentialAddress = residentialAddress,
        phone = phone,
        email = email,
        dateOfEvent = dateOfEvent?.formatUTC("yyyy-MM-dd'T'HH:mm:ss.SSS"),
        eventName = eventName,
        conditionTerrorist = conditionTerrorist,
        conditionEnemyCountry = conditionEnemyCountry,
        conditionSanctions = conditionSanctions,
        bankType = bankType.title,
        bankName = bankName,
        iban = iban,
        taxNumber = taxNumber,
        bankCode = bankCode
    )
}
