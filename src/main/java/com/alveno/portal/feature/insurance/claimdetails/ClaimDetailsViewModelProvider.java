package com.alveno.portal.feature.insurance.claimdetails;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Resolves the claim details view model by giving ClaimDetailsViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
public abstract class ClaimDetailsViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(ClaimDetailsViewModelClassName.getClassName());
  }
}
