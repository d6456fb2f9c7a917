package com.alveno.portal.feature.insurance.claimedit;

/**
 * Declares the EditClaimViewModel class name literal for EditClaimViewModelProvider.
 */
public abstract class EditClaimViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.insurance.claimedit.EditClaimViewModel";
  }
}
