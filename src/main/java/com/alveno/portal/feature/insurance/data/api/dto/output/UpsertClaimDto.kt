/*
 * Carries an outgoing claim body with passport, contact, event, sanction-condition and bank
 * details.
 */
package com.alveno.portal.feature.insurance.data.api.dto.output

import Pa.SerializedName

/**
 * Condition flags and bank fields are required; taxNumber and bankCode are written under
 * differently named JSON keys.
 */
data class UpsertClaimDto(
    val id: String?,
    val passportNumber: String?,
    val issuedBy: String?,
    val dateOfIssue: String?,
    val countryOfCitizenship: String?,
    val countryOfResidence: String?,
    val residentialAddress: String?,
    val phone: String?,
    val email: String?,
    val dateOfEvent: String?,
    val eventName: String?,
    val conditionTerrorist: Boolean,
    val conditionEnemyCountry: Boolean,
    val conditionSanctions: Boolean,
    val bankType: String,
    val bankName: String,
    val iban: String,
    @SerializedName("rnolpp") val taxNumber: String?,
    @SerializedName("yeDrpou") val bankCode: String?,
)
