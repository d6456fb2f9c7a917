/*
 * Carries the claim fields to be saved: applicant, event, condition flags and bank data.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import java.util.Date

data class UpsertClaim(
    val id: String?,

    val passportNumber: String?,
    val issuedBy: String?,
    val dateOfIssue: Date?,
    val countryOfCitizenship: String?,
    val countryOfResidence: String?,
    val residentialAddress: String?,
    val phone: String?,
    val email: String?,

    val dateOfEvent: Date?,
    val eventName: String?,
    val conditionTerrorist: Boolean,
    val conditionEnemyCountry: Boolean,
    val conditionSanctions: Boolean,

    val bankType: BankTypeDataModel,
    val bankName: String,
    val iban: String,
    val taxNumber: String,
    val bankCode: String,
)
