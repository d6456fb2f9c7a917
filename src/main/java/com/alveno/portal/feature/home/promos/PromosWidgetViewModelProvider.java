/*
 * Obtains the promos widget view model by feeding PromosWidgetViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.home.promos;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class PromosWidgetViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(PromosWidgetViewModelClassName.getClassName());
  }
}
