/*
 * Groups a payslip result's sections as Gson parses them, and each nested DTO is nullable, so an
 * absent section stays null.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class ResultDto(
	@SerializedName("earn") val earn: EarnDto?,
	@SerializedName("withheld") val withheld: WithheldDto?,
	@SerializedName("payment") val payment: PaymentDto?,
	@SerializedName("hospital") val hospital: HospitalDto?,
	@SerializedName("hospitalfss") val hospitalFss: HospitalPaidDto?,
	@SerializedName("debt") val debt: DebtDto?
)
