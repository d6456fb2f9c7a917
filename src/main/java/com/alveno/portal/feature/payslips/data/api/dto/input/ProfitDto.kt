package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field from the payload may be null; isHead has no key annotation, so it is never read by
 * that key.
 */
data class ProfitDto(
	@c_2("per") val per: String?,
	@c_2("code") val code: String?,
	@c_2("codeTxt") val codeTxt: String?,
	@c_2("codeTxtLong") val codeTxtLong: String?,
	@c_2("days") val days: Float?,
	@c_2("hours") val hours: Float?,
	@c_2("sum") val sum: Float?,

	val isHead: Boolean
)
