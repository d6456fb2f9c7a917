/*
 * Fetches the class name from TimerViewModelClassName, hands it to ClassInstanceFactory, and
 * returns the factory's result cast to String.
 */
package com.alveno.portal.feature.core.uicomponents.timer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class TimerViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(TimerViewModelClassName.getClassName());
  }
}
