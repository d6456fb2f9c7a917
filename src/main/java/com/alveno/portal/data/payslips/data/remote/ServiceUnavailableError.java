/*
 * Payslip failure that PayslipsErrorMapper assigns to server error code 9.
 */
package com.alveno.portal.data.payslips.data.remote;

public final class ServiceUnavailableError extends PayslipsException {
   public ServiceUnavailableError() {
      super(null);
   }
}
