/*
 * Immutable record of one person's payslip header details; only personnelNumber is non-null, so
 * code reading the other fields must handle null.
 */
package com.alveno.portal.payslips.domain.model

import ef.c_2

data class Person(
    @c_2("personnelNumber") val personnelNumber: Long,
    @c_2("name") val name: String?,
    @c_2("identificationNumber") val identificationNumber: String?,
    @c_2("taxpr") val taxpr: String?,
    @c_2("taxltx") val taxltx: String?,
    @c_2("department") val department: String?,
    @c_2("position") val position: String?,
    @c_2("salary") val salary: Float?,
    @c_2("workDays") val workDays: Float?

)
