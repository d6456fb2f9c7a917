/*
 * Holds the editable state of an insurance claim form: passport and contact details, event date
 * and name, three condition flags, bank details and attached files grouped by category. Most
 * properties are mutable vars with empty, false or null defaults, so a form can start blank and be
 * filled in place.
 */
package app.insurance.claim2

import android.util.Range
import com.alveno.portal.feature.insurance.ui.BankTypeUIModel
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import java.util.Date

/**
 * Only dateOfEventAvailableRange has no default, so every instance must be given it. Because the
 * properties are vars, equals and hashCode follow their current values and change when a field is
 * set.
 */
data class EditClaimUIModel(

    var claimId: String? = null,

    var passportNumber: String = "",
    var issuedBy: String = "",
    var dateOfIssue: Date? = null,
    var countryOfCitizenship: String = "",
    var countryOfResidence: String = "",
    var residentialAddress: String = "",
    var phone: String = "",
    var email: String = "",

    var dateOfEvent: Date? = null,
    val dateOfEventAvailableRange: Range<Date>,
    var eventName: String = "",

    var conditionTerrorist: Boolean = false,
    var conditionSanctions: Boolean = false,
    var conditionEnemyCountry: Boolean = false,

    var bankType: BankTypeUIModel = BankTypeUIModel.PRIVAT,
    var bankName: String = "",
    var iban: String = "",
    var taxNumber: String = "",
    var bankCode: String = "",

    var files: Map<FileCategoryUIModel, List<InsuranceFileUIModel>> = emptyMap(),

)
