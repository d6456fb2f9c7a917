/*
 * Obtains the survey widget view model by giving SurveyWidgetViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.home.survey;

import factory.ClassInstanceFactory;
import provider.ValueProvider;

public abstract class SurveyWidgetViewModelProvider implements ValueProvider {
    public static String getViewModel() {
      return (String) ClassInstanceFactory.getInstance(SurveyWidgetViewModelClassName.getClassName());
  }
}
