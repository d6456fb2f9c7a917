package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each section is nullable, so any block may be absent from a payslip result.
 */
data class ResultDto(
	@c_2("earn") val earn: EarnDto?,
	@c_2("withheld") val withheld: WithheldDto?,
	@c_2("payment") val payment: PaymentDto?,
	@c_2("hospital") val hospital: HospitalDto?,
	@c_2("hospitalfss") val hospitalFss: HospitalPaidDto?,
	@c_2("debt") val debt: DebtDto?
)
