/*
 * Passes the name from HomeViewModelClassName to ClassInstanceFactory and casts the result to
 * String. A null result passes the cast as null.
 */
package com.alveno.portal.feature.home;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class HomeViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
  }
}
