/*
 * Supplies the fully qualified class name of the main view model as a fixed string.
 */
package com.alveno.portal.ui;

public abstract class MainViewModelName {
  public static String getViewModelClassName() {
    return "com.alveno.portal.ui.MainViewModel";
  }
}
