/*
 * Sealed payslips exception subtype with the same bare or cause-wrapping constructors.
 */
package com.alveno.portal.feature.payslips.domain

class UnknownError : PayslipsException {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
