/*
 * Passes the survey list view model's class name to b_2.c and returns that result cast to String.
 */
package com.alveno.portal.feature.survey.list;

import bh.b_2;
import ch.a_2;

public abstract class SurveysListViewModelProvider implements a_2 {
    public static String getViewModel() {
        return (String) b_2.c(SurveysListViewModelName.getClassName());
    }
}
