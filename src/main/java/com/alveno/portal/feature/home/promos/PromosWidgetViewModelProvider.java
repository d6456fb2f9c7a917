/*
 * Obtains the promos widget view model by feeding PromosWidgetViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.home.promos;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class PromosWidgetViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(PromosWidgetViewModelClassName.getClassName());
  }
}
