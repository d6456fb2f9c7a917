/*
 * Returns the permissions view model class name after passing it through Preconditions.checkNotNullFromProvides and casting the
 * result back to String.
 */
package com.alveno.portal.permissions;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class PermissionsViewModelResolver implements Factory {
  public static String resolveViewModelName() {
    return (String) Preconditions.checkNotNullFromProvides(PermissionsViewModelName.getViewModelClassName());
  }
}
