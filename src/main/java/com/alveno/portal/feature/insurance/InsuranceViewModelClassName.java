/*
 * Returns the InsuranceViewModel class name literal used by InsuranceViewModelProvider.
 */
package com.alveno.portal.feature.insurance;

public abstract class InsuranceViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.insurance.InsuranceViewModel";
  }
}
