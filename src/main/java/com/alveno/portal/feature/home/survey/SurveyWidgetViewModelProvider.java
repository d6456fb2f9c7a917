/*
 * Obtains the survey widget view model by giving SurveyWidgetViewModelClassName's string to
 * ClassInstanceFactory and casting the result to String.
 */
package com.alveno.portal.feature.home.survey;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SurveyWidgetViewModelProvider implements Provider {
    public static String getViewModel() {
      return (String) Preconditions.checkNotNullFromProvides(SurveyWidgetViewModelClassName.getClassName());
  }
}
