/*
 * Compose body that draws the survey card. Unless the composer lets it skip, it builds colors with
 * e_2.p from y.d and passes three things to e_2.c: those colors, a SizeKt.c modifier padded
 * through PaddingKt.v, and the shared surveyContentLambda. Its single instance is the block of
 * SurveyItemComposables.surveyItemLambda.
 */
package com.alveno.portal.feature.survey.ui.item;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.o_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.y;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;

public final class SurveyItemPreviewContent implements Function2 {
    public static final SurveyItemPreviewContent instance = new SurveyItemPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 holds the changed bits. With 6 the low two bits give 2, so the skip test runs; with
        // 7 they give 3, so the content is always emitted.
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // Skip the content when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).B()) {
            composerImpl.skipToGroupEnd();
        } else {
            o_2 colors = androidx.compose.material3.e_2.p(y.d, composer, 6);
            androidx.compose.material3.e_2.c(PaddingKt.v(SizeKt.c, 0.0f, 8, 0.0f, 16, 5),
                    null, colors, null, null, SurveyItemComposables.surveyContentLambda, composer, 196614, 26);
        }
        return Unit.INSTANCE;
    }
}
