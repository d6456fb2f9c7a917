/*
 * Passes the survey view model's class name to b_2.c and returns the result cast to String.
 */
package com.alveno.portal.feature.survey.item;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SurveyViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(SurveyViewModelName.getClassName());
    }
}
