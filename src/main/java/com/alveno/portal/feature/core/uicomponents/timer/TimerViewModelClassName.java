/*
 * Supplies the timer view model's class name for TimerViewModelProvider to instantiate.
 */
package com.alveno.portal.feature.core.uicomponents.timer;

public abstract class TimerViewModelClassName {
      public static String getClassName() {
      // A plain string literal, so the compiler never checks it against a real class.
      return "com.alveno.portal.feature.core.uicomponents.timer.TimerViewModel";
  }
}
