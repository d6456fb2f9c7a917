/*
 * Returns the HomeViewModel class name literal read by HomeViewModelProvider.
 */
package com.alveno.portal.feature.home;

public abstract class HomeViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.home.HomeViewModel";
  }
}
