/*
 * Returns the PromosWidgetViewModel class name string for PromosWidgetViewModelProvider to
 * instantiate.
 */
package com.alveno.portal.feature.home.promos;

public abstract class PromosWidgetViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.home.promos.PromosWidgetViewModel";
  }
}
