/*
 * Sealed base for payslip errors whose protected constructors only subclasses can call.
 */
package com.alveno.portal.data.payslips.data.remote

abstract class PayslipsException : Exception {
    protected constructor() : super()
    protected constructor(cause: Throwable?) : super(cause)
}
