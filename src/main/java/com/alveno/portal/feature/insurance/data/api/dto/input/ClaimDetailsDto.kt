/*
 * Holds the details of one insurance claim as read from input: claimant identity and contact data,
 * event data, three condition flags, bank data and attached files.
 */
package com.alveno.portal.feature.insurance.data.api.dto.input

import Pa.c_2

data class ClaimDetailsDto(
    val id: String,
    val claimState:String,
    val passportNumber: String?,
    val issuedBy: String?,
    val dateOfIssue: String?,
    val countryOfCitizenship: String?,
    val countryOfResidence: String?,
    val residentialAddress: String?,
    val phone: String?,
    val email: String?,
    val claimDate: String,
    val dateOfEvent: String?,
    val eventName: String?,
    val conditionTerrorist: Boolean,
    val conditionSanctions: Boolean,
    val conditionEnemyCountry: Boolean,
    val bankType: String?,
    val bankName: String?,
    val iban: String?,
    @c_2("rnolpp") val taxNumber: String?,
    @c_2("yeDrpou") val bankCode: String?,
    @c_2("filesInfo") val files: List<FileDto>?
)
