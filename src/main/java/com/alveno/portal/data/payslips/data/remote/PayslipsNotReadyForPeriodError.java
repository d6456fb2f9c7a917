/*
 * Payslip failure that PayslipsErrorMapper assigns to server error code 2.
 */
package com.alveno.portal.data.payslips.data.remote;

public final class PayslipsNotReadyForPeriodError extends PayslipsException {
   public PayslipsNotReadyForPeriodError() {
      super(null);
   }
}
