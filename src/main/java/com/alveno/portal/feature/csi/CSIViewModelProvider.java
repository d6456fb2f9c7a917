/*
 * Resolves the CSI view model by passing the name from CSIViewModelClassName to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.csi;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class CSIViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(CSIViewModelClassName.getClassName());
  }
}
