package com.alveno.portal.feature.insurance.claimedit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves the claim editing view model by giving EditClaimViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
public abstract class EditClaimViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(EditClaimViewModelClassName.getClassName());
  }
}
