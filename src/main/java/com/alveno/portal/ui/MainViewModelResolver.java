/*
 * Returns the main view model class name after passing it through Preconditions.checkNotNullFromProvides and casting it back to
 * String.
 */
package com.alveno.portal.ui;

import dagger.internal.Preconditions;
import ch.a_2;

public abstract class MainViewModelResolver implements a_2 {
  public static String resolveViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(MainViewModelName.getViewModelClassName());
  }
}
