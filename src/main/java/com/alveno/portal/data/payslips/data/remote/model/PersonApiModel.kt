/*
 * Holds one person's payslip header data from the remote source. Only personnelNumber is required.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every other field is nullable, so absent values stay null.
 */
data class PersonApiModel (
	@c_2("personnelNumber")
	val personnelNumber: Long,
	@c_2("name")
	val name: String?,
	@c_2("identificationNumber")
	val identificationNumber: String?,
	@c_2("taxpr")
	val taxpr: String?,
	@c_2("taxltx")
	val taxltx: String?,
	@c_2("department")
	val department: String?,
	@c_2("position")
	val position: String?,
	@c_2("salary")
	val salary: Float?,
	@c_2("workDays")
	val workDays: Float?,
)
