/*
 * Payslip failure whose server error body or code could not be mapped.
 */
package com.alveno.portal.data.payslips.data.remote

class UnknownError : PayslipsException {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
