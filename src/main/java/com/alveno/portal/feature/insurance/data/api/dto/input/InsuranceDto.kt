package com.alveno.portal.feature.insurance.data.api.dto.input

import Pa.SerializedName

/**
 * Only faq and contacts are non-null; contacts reads the insuranceContacts key.
 */
data class InsuranceDto(
    val insuranceCompany: String?,
    val insuranceCompanyName: String?,
    val supportCompensations: Boolean?,
    val insuranceNumber: String?,
    val insuranceProgram: String?,
    val faq: List<FaqDto>,
    @SerializedName("insuranceContacts") val contacts: List<ContactDto>,
    val sum: Float?,
    val limit: Float?,
    val startDate: String?,
    val finishDate: String?,
)
