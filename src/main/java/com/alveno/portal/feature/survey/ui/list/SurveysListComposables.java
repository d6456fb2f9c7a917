package com.alveno.portal.feature.survey.ui.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Singleton lambda for the empty-list state, created once.
 */
public abstract class SurveysListComposables {
    public static final ComposableLambda surveysListLambda = ComposableLambdaKt.composableLambdaInstance(200693607, false, SurveysEmptyState.INSTANCE);
}
