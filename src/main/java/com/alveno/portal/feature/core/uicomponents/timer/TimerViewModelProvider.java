/*
 * Fetches the class name from TimerViewModelClassName, hands it to ClassInstanceFactory, and
 * returns the factory's result cast to String.
 */
package com.alveno.portal.feature.core.uicomponents.timer;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class TimerViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(TimerViewModelClassName.getClassName());
  }
}
