/*
 * One payslip line with period, code, texts, days, hours and sum. Unlike the other fields, isHead
 * has no key annotation.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class ProfitApiModel (
	@c_2("per")
	val per: String?,
	@c_2("code")
	val code: String?,
	@c_2("codeTxt")
	val codeTxt: String?,
	@c_2("codeTxtLong")
	val codeTxtLong: String?,
	@c_2("days")
	val days: Float?,
	@c_2("hours")
	val hours: Float?,
	@c_2("sum")
	val sum: Float?,
	val isHead: Boolean
)
