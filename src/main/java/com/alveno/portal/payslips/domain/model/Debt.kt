/*
 * Wraps a single optional debt sum read from payslip data.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Debt(
    @c_2("sum")
    val sum: Float?,
)
