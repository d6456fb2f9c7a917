/*
 * Passes the survey list view model's class name to b_2.c and returns that result cast to String.
 */
package com.alveno.portal.feature.survey.list;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class SurveysListViewModelProvider implements Provider {
    public static String getViewModel() {
        return (String) Preconditions.checkNotNullFromProvides(SurveysListViewModelName.getClassName());
    }
}
