/*
 * Carries the claim fields for a remote request: passport and residence details, contacts, the
 * event, three boolean condition answers and bank details, where only the bank fields and
 * conditions are non-null.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName

data class UpsertClaimApiModel(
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
    @SerializedName("rnolpp")
    val taxNumber: String?,
    @SerializedName("yeDrpou")
    val bankCode: String?,
)
