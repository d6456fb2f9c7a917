/*
 * Creates two shared ComposableLambda instances under fixed keys, once, when the class is loaded.
 * The body of the second one, SurveyItemPreviewContent, draws the first inside a colored
 * container.
 */
package com.alveno.portal.feature.survey.ui.item;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SurveyItemComposables {
    public static final ComposableLambda surveyContentLambda;
    public static final ComposableLambda surveyItemLambda;

    static {
        surveyContentLambda = ComposableLambdaKt.composableLambdaInstance(733083952, false, SurveyCardContent.INSTANCE);
        surveyItemLambda = ComposableLambdaKt.composableLambdaInstance(-1275854530, false, SurveyItemPreviewContent.instance);
    }
}
