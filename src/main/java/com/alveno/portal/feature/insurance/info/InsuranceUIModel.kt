/*
 * Immutable state for the insurance info screen, with amounts and dates already formatted as
 * display strings and nested FAQ and contact models.
 */
package com.alveno.portal.feature.insurance.info

data class InsuranceUIModel(
    val insuranceCompany: InsuranceCompanyUIModel,
    val insuranceCompanyName: String,
    val supportCompensations: Boolean,
    val insuranceNumber: String,
    val insuranceProgram: String,
    val faq: List<FaqUIModel>,
    val contacts: List<ContactUIModel>,
    val sum: String,
    val limit: String,
    val startDate: String,
    val finishDate: String,
)
