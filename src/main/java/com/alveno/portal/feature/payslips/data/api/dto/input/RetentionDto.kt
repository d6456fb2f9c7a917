/*
 * Holds one retention row parsed by Gson, shaped like a profit row but without days or hours.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

/**
 * isHead, unannotated, is keyed by its own name.
 */
data class RetentionDto(
	@SerializedName("per") val per: String?,
	@SerializedName("code") val code: String?,
	@SerializedName("codeTxt") val codeTxt: String?,
	@SerializedName("codeTxtLong") val codeTxtLong: String?,
	@SerializedName("sum") val sum: Float?,

	val isHead: Boolean
)
