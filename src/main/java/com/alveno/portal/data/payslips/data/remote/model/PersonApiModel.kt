/*
 * Holds one person's payslip header data from the remote source. Only personnelNumber is required.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Every other field is nullable, so absent values stay null.
 */
data class PersonApiModel (
	@SerializedName("personnelNumber")
	val personnelNumber: Long,
	@SerializedName("name")
	val name: String?,
	@SerializedName("identificationNumber")
	val identificationNumber: String?,
	@SerializedName("taxpr")
	val taxpr: String?,
	@SerializedName("taxltx")
	val taxltx: String?,
	@SerializedName("department")
	val department: String?,
	@SerializedName("position")
	val position: String?,
	@SerializedName("salary")
	val salary: Float?,
	@SerializedName("workDays")
	val workDays: Float?,
)
