/*
 * Holds a single nullable sum and nothing else.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Withheld(
    @c_2("sum") val sum: Float?,
)
