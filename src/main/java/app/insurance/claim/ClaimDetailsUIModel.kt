/*
 * Holds one insurance claim as values ready for display: dates are kept as strings, the three
 * conditions as flags, and the bank data next to a bank type value.
 */
package app.insurance.claim

import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel

/**
 * The files map is star-projected, so its keys and values can only be read back as Any? and need
 * casts where they are used.
 */
data class ClaimDetailsUIModel(
    val id: String,
    val createdAt: String,
    val claimState: ClaimStateUIModel,
    val passportNumber: String,
    val issuedBy: String,
    val dateOfIssue: String,
    val countryOfCitizenship: String,
    val countryOfResidence: String,
    val residentialAddress: String,
    val phone: String,
    val email: String,
    val dateOfEvent: String,
    val eventName: String,
    val conditionTerrorist: Boolean,
    val conditionEnemyCountry: Boolean,
    val conditionSanctions: Boolean,
    val bankType: BankTypeUIModel,
    val bankName: String,
    val iban: String,
    val taxNumber: String,
    val bankCode: String,
    val files: Map<*, *>
)
