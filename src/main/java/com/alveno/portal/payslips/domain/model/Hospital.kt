/*
 * Wraps one optional sum for a hospital entry in payslip data.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Hospital(
    @c_2("sum")
    val sum: Float?,
)
