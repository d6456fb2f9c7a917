/*
 * Renders a survey screen through three nested content lambdas chosen by kind. The default kind
 * applies AppTheme around a kind 1 instance. Kind 1 builds a full-size modifier carrying a
 * rectangle-shaped color from the local color scheme, and hosts a kind 0 instance. Kind 0 calls
 * SurveyScreen with the fragment's item view model and no callbacks.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.d_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import com.alveno.portal.feature.survey.ui.item.SurveyViewModel;
import kotlin.Unit;
import com.alveno.portal.feature.survey.item.SurveyScreenKt;
import app.theme.AppTheme;
import androidx.compose.material3.ColorScheme;

public final class SurveyContentLambda implements Function2 {
    public SurveyContentLambda(SurveyFragment surveyFragment, int kind) {
        this.kind = kind;
        this.surveyFragment = surveyFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * The only fragment state used is its item view model, which kind 0 reads.
     */
    public final SurveyFragment surveyFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:



                Composer composer = (Composer) obj;
                // When the low two flag bits are 2, the composer is cast to ComposerImpl to ask
                // whether it is skipping; if it is, the prior output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                else {
                    // Fetched from the fragment on each run; it is not remembered.
                    SurveyViewModel surveyViewModel = surveyFragment.getItemViewModel();

                    SurveyScreenKt.SurveyScreen(surveyViewModel, null, composer, 8, 2);

                }
                return Unit.INSTANCE;




            case 1:


                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                else {
                    Modifier modifier = Modifier.Companion;
                    ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                    long color = y.n(((ComposerImpl) composer2).consume(colorLocal));

                    // Unlike the other screens here, the color is folded into the modifier through
                    // d_2.e with a rectangle shape, ahead of fillMaxSize, and p1_2.a receives 0L
                    // for its color argument.
                    p1_2.a(d_2.e(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()).then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-53846312, true, new SurveyContentLambda(surveyFragment, 0), composer2, 54), composer2, 12582912, 126);

                }
                return Unit.INSTANCE;




            default:



                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                else {
                    // Any kind other than 0 and 1 is the entry point and wraps kind 1 in the
                    // theme.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1860629187, true, new SurveyContentLambda(surveyFragment, 1), composer3, 54), composer3, 384);
                }
                return Unit.INSTANCE;

        }

    }
}
