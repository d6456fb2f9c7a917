/*
 * Resolves the CSI view model by passing the name from CSIViewModelClassName to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.csi;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class CSIViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(CSIViewModelClassName.getClassName());
  }
}
