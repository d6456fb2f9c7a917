/*
 * Holds one a_2 wrapping SurveysEmptyState.INSTANCE under a fixed key, built once at class load.
 */
package com.alveno.portal.feature.survey.ui.list;

import androidx.compose.runtime.internal.a_2;

public abstract class SurveysListComposables {
    public static final a_2 surveysListLambda = new a_2(200693607, SurveysEmptyState.INSTANCE, false);
}
