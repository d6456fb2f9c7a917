/*
 * Returns the permissions view model class name after passing it through b_2.c and casting the
 * result back to String.
 */
package com.alveno.portal.permissions;

import bh.b_2;
import dagger.internal.Factory;

public abstract class PermissionsViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return (String) b_2.c(PermissionsViewModelName.getViewModelClassName());
  }
}
