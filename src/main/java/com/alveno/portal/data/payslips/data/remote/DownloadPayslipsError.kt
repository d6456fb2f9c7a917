/*
 * Signals a failed payslip file download, optionally carrying the underlying cause.
 */
package com.alveno.portal.data.payslips.data.remote

class DownloadPayslipsError : PayslipsException {
    constructor() : super()

    constructor(cause: Throwable) : super(cause)
}
