/*
 * Holds one insurance policy: company, number, program, FAQ, contacts, amounts and validity
 * period.
 */
package insurance.claim

import com.alveno.portal.data.insurance.data.model.InsuranceCompanyDataModel
import java.util.Date

data class Insurance(
    val insuranceCompany: InsuranceCompanyDataModel,
    val insuranceCompanyName: String,
    val supportCompensations: Boolean,
    val insuranceNumber: String,
    val insuranceProgram: String,
    val faq: List<Faq>,
    val contacts: List<Contact>,
    val sum: Float,
    val limit: Float,
    val startDate: Date,
    val finishDate: Date,
)
