/*
 * Returns the CSIViewModel class name literal for CSIViewModelProvider.
 */
package com.alveno.portal.feature.csi;

public abstract class CSIViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.csi.CSIViewModel";
  }
}
