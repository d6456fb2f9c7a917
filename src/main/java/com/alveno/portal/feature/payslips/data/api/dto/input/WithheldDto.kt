package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only a nullable total is read here; an absent sum arrives as null.
 */
data class WithheldDto(
	@c_2("sum") val sum: Float?
)
