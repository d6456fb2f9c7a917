/*
 * Passes the survey view model's class name to b_2.c and returns the result cast to String.
 */
package com.alveno.portal.feature.survey.item;

import bh.b_2;
import ch.a_2;

public abstract class SurveyViewModelProvider implements a_2 {
    public static String getViewModel() {
        return (String) b_2.c(SurveyViewModelName.getClassName());
    }
}
