/*
 * Wraps one optional sum for a paid hospital entry.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class HospitalPaid(
    @c_2("sum")
    val sum: Float?,
)
