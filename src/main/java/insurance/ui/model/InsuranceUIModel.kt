/*
 * Holds the display data for one insurance policy: the company, its number and program, the FAQ
 * and contact lists, and the sum, limit and dates, all kept as strings.
 */
package insurance.ui.model

import com.alveno.portal.feature.insurance.ui.info.model.InsuranceCompanyUIModel

data class InsuranceUIModel(
    val insuranceCompany: InsuranceCompanyUIModel,
    val insuranceCompanyName: String,
    val supportCompensations: Boolean,
    val insuranceNumber: String,
    val insuranceProgram: String,
    val faq: ArrayList<FaqUIModel>,
    val contacts: ArrayList<ContactUIModel>,
    val sum: String,
    val limit: String,
    val startDate: String,
    val finishDate: String
)
