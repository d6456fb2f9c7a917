package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * Like the profit row, isHead carries no key annotation and all amounts may be null.
 */
data class RetentionDto(
	@c_2("per") val per: String?,
	@c_2("code") val code: String?,
	@c_2("codeTxt") val codeTxt: String?,
	@c_2("codeTxtLong") val codeTxtLong: String?,
	@c_2("sum") val sum: Float?,

	val isHead: Boolean
)
