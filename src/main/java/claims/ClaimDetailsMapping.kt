/*
 * A loaded claim as its details screen shows it, and what its state allows: a draft can be
 * edited, sent and deleted; a signed claim waiting for submission can be deleted and printed as
 * PDF; a sent one only viewed. Written from the callers in ClaimDetailsViewModel.
 */
package claims

import app.files.FileUIModel
import app.insurance.claim.ClaimDetailsUIModel
import app.insurance.claim2.defaultBankType
import app.insurance.claim2.toUiModel
import claimform.toUiModel
import com.alveno.portal.feature.core.extensions.formatDate
import com.alveno.portal.feature.insurance.ui.ClaimStateUIModel
import insurance.claim.ClaimDetails
import states.toUiModel
import java.util.Date
import java.util.Locale

private fun Date?.format(locale: Locale): String = this?.let { formatDate(it, locale) } ?: "—"

fun ClaimDetails.toClaimDetails(locale: Locale): ClaimDetailsUIModel = ClaimDetailsUIModel(
    id = id,
    createdAt = claimDate.format(locale),
    claimState = claimState.toUiModel(),
    passportNumber = passportNumber.orEmpty(),
    issuedBy = issuedBy.orEmpty(),
    dateOfIssue = dateOfIssue.format(locale),
    countryOfCitizenship = countryOfCitizenship.orEmpty(),
    countryOfResidence = countryOfResidence.orEmpty(),
    residentialAddress = residentialAddress.orEmpty(),
    phone = phone.orEmpty(),
    email = email.orEmpty(),
    dateOfEvent = dateOfEvent.format(locale),
    eventName = eventName.orEmpty(),
    conditionTerrorist = conditionTerrorist,
    conditionEnemyCountry = conditionEnemyCountry,
    conditionSanctions = conditionSanctions,
    bankType = bankType?.toUiModel() ?: defaultBankType,
    bankName = bankName.orEmpty(),
    iban = iban.orEmpty(),
    taxNumber = taxNumber.orEmpty(),
    bankCode = bankCode.orEmpty(),
    files = files.orEmpty().groupBy({ it.fileCategory.toUiModel() }, { FileUIModel(id = it.id, name = it.name, file = null) }),
)

fun ClaimDetailsUIModel.isDraft(): Boolean = claimState == ClaimStateUIModel.DRAFT

fun ClaimDetailsUIModel.isWaitingSubmission(): Boolean = claimState == ClaimStateUIModel.WAITING_SUBMISSION

fun ClaimDetailsUIModel.isDraftOrWaitingSubmission(): Boolean = isDraft() || isWaitingSubmission()

fun ClaimDetailsUIModel.isNotSubmitted(): Boolean = claimState != ClaimStateUIModel.SENT

/** Only a draft can still be changed (the service refuses changes to any other claim). */
fun ClaimDetailsUIModel.isEditable(): Boolean = isDraft()
