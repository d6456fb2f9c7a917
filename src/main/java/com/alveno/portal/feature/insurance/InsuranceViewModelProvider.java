/*
 * Passes the name from InsuranceViewModelClassName to ClassInstanceFactory and returns the result
 * cast to String.
 */
package com.alveno.portal.feature.insurance;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class InsuranceViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(InsuranceViewModelClassName.getClassName());
  }
}
