/*
 * Payslip failure that PayslipsErrorMapper assigns to server error code 1.
 */
package com.alveno.portal.data.payslips.data.remote;

public final class PayslipsForPeriodNotFoundError extends PayslipsException {
   public PayslipsForPeriodNotFoundError() {
      super(null);
   }
}
