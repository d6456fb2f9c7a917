/*
 * The editable claim's own facts and its form for saving. Written from the callers in
 * EditClaimViewModel (claimform.defaultBankType/isNew/isOptionalFieldPresent/toUpsertDataModel/today).
 */
package claimform

import app.insurance.claim2.EditClaimUIModel
import com.alveno.portal.data.insurance.data.model.BankTypeDataModel
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import insurance.claim.UpsertClaim
import java.util.Date

/** A new claim starts with the first bank offered. */
fun defaultBankType(): BankTypeUIModel = app.insurance.claim2.defaultBankType

/** Not saved yet: the service has given it no id. */
val EditClaimUIModel.isNew: Boolean get() = claimId == null

/** The claim's one optional field, its id, is there: the claim is saved and is checked as a whole. */
val EditClaimUIModel.isOptionalFieldPresent: Boolean get() = claimId != null

fun today(): Date = Date()

fun EditClaimUIModel.toUpsertDataModel(): UpsertClaim = UpsertClaim(
    id = claimId,
    passportNumber = passportNumber,
    issuedBy = issuedBy,
    dateOfIssue = dateOfIssue,
    countryOfCitizenship = countryOfCitizenship,
    countryOfResidence = countryOfResidence,
    residentialAddress = residentialAddress,
    phone = phone,
    email = email,
    dateOfEvent = dateOfEvent,
    eventName = eventName,
    conditionTerrorist = conditionTerrorist,
    conditionEnemyCountry = conditionEnemyCountry,
    conditionSanctions = conditionSanctions,
    bankType = BankTypeDataModel.valueOf(bankType.name),
    bankName = bankName,
    iban = iban,
    taxNumber = taxNumber,
    bankCode = bankCode,
)
