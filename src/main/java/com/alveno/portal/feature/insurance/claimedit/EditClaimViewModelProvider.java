package com.alveno.portal.feature.insurance.claimedit;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

/**
 * Resolves the claim editing view model by giving EditClaimViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
public abstract class EditClaimViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(EditClaimViewModelClassName.getClassName());
  }
}
