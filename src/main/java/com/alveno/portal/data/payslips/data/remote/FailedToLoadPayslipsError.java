/*
 * Payslip failure that PayslipsErrorMapper assigns to server error codes 8 and 10.
 */
package com.alveno.portal.data.payslips.data.remote;

public final class FailedToLoadPayslipsError extends PayslipsException {
   public FailedToLoadPayslipsError() {
      super(null);
   }
}
