/*
 * Holds a payslip header: an optional person, month text, year, hours and prem values.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Head(
    @c_2("person")
    val person: Person?,
    @c_2("month")
    val month: String?,
    @c_2("year")
    val year: Int?,
    @c_2("hours")
    val hours: Float?,
    @c_2("prem")
    val prem: Float?,
)
