/*
 * Pairs a numeric enterprise id with a name, both declared non-null.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

data class EnterpriseNameDto(
    val id: Int,

    val name: String,
)
