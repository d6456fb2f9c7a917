/*
 * Carries the withheld total, which stays null when the sum key is missing.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class WithheldDto(
	@SerializedName("sum") val sum: Float?
)
