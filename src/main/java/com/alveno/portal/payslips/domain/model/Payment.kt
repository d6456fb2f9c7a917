/*
 * Wraps one optional payment sum from payslip data.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Payment(
    @c_2("sum")
    val sum: Float?,
)
