/*
 * Holds one profit row that Gson parses from JSON, and each annotated field is nullable, so a
 * missing key leaves it null.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

/**
 * isHead has no SerializedName, so Gson matches it by its property name.
 */
data class ProfitDto(
	@SerializedName("per") val per: String?,
	@SerializedName("code") val code: String?,
	@SerializedName("codeTxt") val codeTxt: String?,
	@SerializedName("codeTxtLong") val codeTxtLong: String?,
	@SerializedName("days") val days: Float?,
	@SerializedName("hours") val hours: Float?,
	@SerializedName("sum") val sum: Float?,

	val isHead: Boolean
)
