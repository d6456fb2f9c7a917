/*
 * Sealed root of payslip errors, letting a `when` over its subtypes be exhaustive; both
 * constructors forward an optional cause to Exception.
 */
package com.alveno.portal.feature.payslips.domain

sealed class PayslipsException : Exception {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
