/*
 * Renders the surveys list screen through three nested content lambdas chosen by kind. The default
 * kind applies AppTheme around a kind 1 instance. Kind 1 fills the available size, reads a color
 * from the local color scheme, and passes a kind 0 instance to p1_2.a. Kind 0 calls
 * SurveysListScreen with a remembered navigation callback.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer.Companion;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.alveno.portal.feature.survey.list.SurveysListScreenKt;
import kotlin.Unit;
import app.theme.AppTheme;
import androidx.compose.material3.ColorScheme;

public final class SurveysListContentLambda implements Function2 {
    public SurveysListContentLambda(SurveysListFragment surveysListFragment, int kind) {
        this.kind = kind;
        this.surveysListFragment = surveysListFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * Each nested instance is built with this same fragment, which supplies the callback used in
     * kind 0.
     */
    public final SurveysListFragment surveysListFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:



                Composer composer = (Composer) obj;
                // When the low two flag bits are 2, the composer is cast to ComposerImpl to check
                // skipping; if it is skipping, the earlier output is kept. The body below also
                // requires a ComposerImpl, or the cast throws.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The callback is stored in this replace group and recreated only when a
                    // different fragment instance arrives or the slot is empty, so recompositions
                    // keep passing one object.
                    composerImpl.startReplaceGroup(1443685942);
                    boolean changed = composerImpl.changedInstance(surveysListFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // MultiNavigationLambda with index 11 is the Function1 for the list
                        // screen.
                        remembered = new MultiNavigationLambda(surveysListFragment, 11);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    composerImpl.endReplaceGroup();


                    // The callback is the only input from the fragment; the two nulls stay the
                    // same on every call.
                    SurveysListScreenKt.SurveysListScreen(content, null, null, composerImpl, 0, 6);

                }
                return Unit.INSTANCE;




            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                else {
                    androidx.compose.ui.Modifier fillElement = SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
                    ProvidableCompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                    // The color follows the current color scheme local, which is set by the
                    // default kind's AppTheme.
                    long light = y.n(((ComposerImpl) composer2).consume(colorLocal));

                    p1_2.a(fillElement, null, light, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-18490122, true, new SurveysListContentLambda(surveysListFragment, 0), composer2, 54), composer2, 12582918, 122);

                }
                return Unit.INSTANCE;



            default:


                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                else {
                    // Any kind other than 0 and 1 starts the chain here.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(963481883, true, new SurveysListContentLambda(surveysListFragment, 1), composer3, 54), composer3, 384);
                }
                return Unit.INSTANCE;

        }

    }
}
