/*
 * Holds one claim's full details: applicant passport and contact data, the event, three yes-or-no
 * conditions, bank payout data and attached files.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, claimState, claimDate and the three condition flags are non-null; every other field,
 * including the files list, may be null.
 */
data class ClaimDetailsApiModel(
    val id: String,
    val claimState: String,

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

    @field:SerializedName("rnolpp")
    val taxNumber: String?,

    @field:SerializedName("yeDrpou")
    val bankCode: String?,

    @field:SerializedName("filesInfo")
    val files: List<FileApiModel>?
)
