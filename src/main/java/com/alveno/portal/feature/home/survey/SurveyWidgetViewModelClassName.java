/*
 * Returns the SurveyWidgetViewModel class name string for SurveyWidgetViewModelProvider.
 */
package com.alveno.portal.feature.home.survey;

public abstract class SurveyWidgetViewModelClassName {
    public static String getClassName() {
      return "com.alveno.portal.feature.home.survey.SurveyWidgetViewModel";
  }
}
