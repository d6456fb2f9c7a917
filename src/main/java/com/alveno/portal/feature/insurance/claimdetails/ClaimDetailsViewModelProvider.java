package com.alveno.portal.feature.insurance.claimdetails;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

/**
 * Resolves the claim details view model by giving ClaimDetailsViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
public abstract class ClaimDetailsViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(ClaimDetailsViewModelClassName.getClassName());
  }
}
