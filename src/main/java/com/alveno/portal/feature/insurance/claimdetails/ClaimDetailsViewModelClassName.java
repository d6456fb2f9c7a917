package com.alveno.portal.feature.insurance.claimdetails;

/**
 * Declares the ClaimDetailsViewModel class name literal for ClaimDetailsViewModelProvider.
 */
public abstract class ClaimDetailsViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.insurance.claimdetails.ClaimDetailsViewModel";
  }
}
