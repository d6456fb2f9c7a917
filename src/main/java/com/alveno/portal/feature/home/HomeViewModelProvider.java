/*
 * Passes the name from HomeViewModelClassName to ClassInstanceFactory and casts the result to
 * String. A null result passes the cast as null.
 */
package com.alveno.portal.feature.home;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class HomeViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(HomeViewModelClassName.getClassName());
  }
}
