package com.alveno.portal.feature.survey.ui.item;

import androidx.compose.runtime.internal.a_2;

/**
 * Holder for singleton composable lambdas, so each lambda is created once per process instead of
 * on every recomposition.
 */
public abstract class SurveyItemComposables {
    public static final a_2 surveyContentLambda;
    public static final a_2 surveyItemLambda;

    static {
        // The integer is the lambda's fixed key; changing it makes Compose treat this as a
        // different group.
        surveyContentLambda = new a_2(733083952, SurveyCardContent.INSTANCE, false);
        surveyItemLambda = new a_2(-1275854530, SurveyItemPreviewContent.instance, false);
    }
}
