/*
 * Nullable puller name plus a flag for whether the income amount is visible.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class PullerInfoDto(
    val pullerName: String?,
    val isVisibleAmountIncome: Boolean,
)
