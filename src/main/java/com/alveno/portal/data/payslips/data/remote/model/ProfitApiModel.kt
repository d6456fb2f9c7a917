/*
 * One payslip line with period, code, texts, days, hours and sum. Unlike the other fields, isHead
 * has no key annotation.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class ProfitApiModel (
	@SerializedName("per")
	val per: String?,
	@SerializedName("code")
	val code: String?,
	@SerializedName("codeTxt")
	val codeTxt: String?,
	@SerializedName("codeTxtLong")
	val codeTxtLong: String?,
	@SerializedName("days")
	val days: Float?,
	@SerializedName("hours")
	val hours: Float?,
	@SerializedName("sum")
	val sum: Float?,
	val isHead: Boolean
)
