/*
 * Supplies the fully qualified class name of the permissions view model as a fixed string.
 */
package com.alveno.portal.permissions;

public abstract class PermissionsViewModelName {
  public static String getViewModelClassName() {
    return "com.alveno.portal.permissions.PermissionsViewModel";
  }
}
