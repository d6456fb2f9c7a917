/*
 * Holds one insurance policy as read from the remote service: company, number, program, FAQ and
 * contact lists, sum, limit and start and finish dates kept as strings.
 */
package com.alveno.portal.data.insurance.data.remote.model

import com.google.gson.annotations.SerializedName

data class InsuranceAPIModel(
    val insuranceCompany: String?,
    val insuranceCompanyName: String?,
    val supportCompensations: Boolean?,
    val insuranceNumber: String?,
    val insuranceProgram: String?,
    val faq: List<FaqApiModel>,
    @SerializedName("insuranceContacts")
    val contacts: List<ContactApiModel>,
    val sum: Float?,
    val limit: Float?,
    val startDate: String?,
    val finishDate: String?,
)
