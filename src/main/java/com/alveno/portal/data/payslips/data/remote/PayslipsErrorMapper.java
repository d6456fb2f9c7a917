/*
 * Holds a fixed table from numeric server error codes to payslip exceptions, built once when the
 * class loads and read through getErrorMappings.
 */
package com.alveno.portal.data.payslips.data.remote;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class PayslipsErrorMapper {
   private static final Map<Integer, PayslipsException> errorMappings;

   // Server error codes mapped to the exceptions they stand for
   static {
      // Each code gets one exception object created here, so every lookup of a code returns that
      // same instance; codes 8 and 10 get separate FailedToLoadPayslipsError objects.
      Pair[] pairs = new Pair[]{TuplesKt.to(0, new UnknownError()), TuplesKt.to(1, new PayslipsForPeriodNotFoundError()), TuplesKt.to(8, new FailedToLoadPayslipsError()), TuplesKt.to(10, new FailedToLoadPayslipsError()), TuplesKt.to(9, new ServiceUnavailableError()), TuplesKt.to(2, new PayslipsNotReadyForPeriodError())};
      Map mappings = MapsKt.mapOf(pairs);
      errorMappings = mappings;
   }

   public static final Map<Integer, PayslipsException> getErrorMappings() {
      return errorMappings;
   }
}
