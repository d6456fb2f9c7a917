/*
 * Turns the claim form's save model into the insurance API's request model, field for field. Both
 * dates become UTC text through formatUtc, a null date stays null, and the bank type is sent as
 * its title rather than as its enum.
 */
package claim

import com.alveno.portal.data.insurance.data.remote.model.UpsertClaimApiModel
import insurance.claim.UpsertClaim
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * The claim form as the insurance API takes it: dates as UTC ISO text, the bank type as its title.
 */
fun UpsertClaim.toUpsertClaimApiModel(): UpsertClaimApiModel {
    return UpsertClaimApiModel(
        id = id,
        passportNumber = passportNumber,
        issuedBy = issuedBy,
        dateOfIssue = dateOfIssue?.formatUtc(),
        countryOfCitizenship = countryOfCitizenship,
        countryOfResidence = countryOfResidence,
        residentialAddress = residentialAddress,
        phone = phone,
        email = email,
        dateOfEvent = dateOfEvent?.formatUtc(),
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

/**
 * A new SimpleDateFormat is built on each call, since one instance must not be shared across
 * threads. Locale.US keeps the digits ASCII. The pattern has no zone suffix, so a time of
 * 12:30:05.250 UTC ends in T12:30:05.250, with no Z.
 */
private fun Date.formatUtc(): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)
