/*
 * Holds a full claim record: applicant identity and contact data, event data, three condition
 * flags, bank payout details and attached files.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import com.alveno.portal.data.insurance.data.model.ClaimStateDataModel
import java.util.Date

data class ClaimDetails(
    val id: String,
    val claimState: ClaimStateDataModel,
    val passportNumber: String?,
    val issuedBy: String?,
    val dateOfIssue: Date?,
    val countryOfCitizenship: String?,
    val countryOfResidence: String?,
    val residentialAddress: String?,
    val phone: String?,
    val email: String?,
    val claimDate: Date?,
    val dateOfEvent: Date?,
    val eventName: String?,
    val conditionTerrorist: Boolean,
    val conditionSanctions: Boolean,
    val conditionEnemyCountry: Boolean,
    val bankType: BankTypeDataModel?,
    val bankName: String?,
    val iban: String?,
    val taxNumber: String?,
    val bankCode: String?,
    val files: List<FileDomainModel>?,
)
