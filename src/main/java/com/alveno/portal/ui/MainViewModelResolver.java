/*
 * Returns the main view model class name after passing it through b_2.c and casting it back to
 * String.
 */
package com.alveno.portal.ui;

import bh.b_2;
import ch.a_2;

public abstract class MainViewModelResolver implements a_2 {
  public static String resolveViewModelName() {
    return (String) b_2.c(MainViewModelName.getViewModelClassName());
  }
}
