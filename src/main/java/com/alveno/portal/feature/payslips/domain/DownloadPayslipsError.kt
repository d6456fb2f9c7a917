/*
 * Subtype of the sealed payslips exception, created either bare or wrapping an underlying cause.
 */
package com.alveno.portal.feature.payslips.domain

class DownloadPayslipsError : PayslipsException {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
