/*
 * Passes the name from InsuranceViewModelClassName to ClassInstanceFactory and returns the result
 * cast to String.
 */
package com.alveno.portal.feature.insurance;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class InsuranceViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(InsuranceViewModelClassName.getClassName());
  }
}
