/*
 * Alimony recipient name, which may be null, plus an income-visibility flag.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class AlimonyInfoDto(
    val recipientNameAlimony: String?,
    val isVisibleAmountIncome: Boolean
)
