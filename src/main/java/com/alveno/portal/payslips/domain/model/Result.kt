/*
 * Groups the result sections of a payslip; every section is nullable, so any of them may be
 * absent.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Result(
    @c_2("earn") val earn: Earn?,
    @c_2("withheld") val withheld: Withheld?,
    @c_2("payment") val payment: Payment?,
    @c_2("hospital") val hospital: Hospital?,
    @c_2("hospitalfss") val hospitalFss: HospitalPaid?,
    @c_2("debt") val debt: Debt?
)
