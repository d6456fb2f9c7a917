/*
 * Renders the Elsania list screen through three nested content lambdas chosen by kind. The default
 * kind applies AppTheme around a kind 1 instance. Kind 1 fills the available size, reads a color
 * from the local color scheme, and passes a kind 0 instance as content to p1_2.a. Kind 0 calls
 * ElsaniaListScreen with the fragment's navigation function.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.alveno.portal.feature.streaming.schedule.ElsaniaListScreenKt;
import app.theme.AppTheme;

public final class ElsaniaListContentLambda implements Function2 {
    public ElsaniaListContentLambda(ElsaniaListFragment elsaniaFragment, int kind) {
        this.kind = kind;
        this.elsaniaFragment = elsaniaFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * Each nested instance keeps this same fragment, which is the source of the navigation
     * function.
     */
    public final ElsaniaListFragment elsaniaFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:



                Composer composer = (Composer) obj;
                // With the low two flag bits equal to 2 and the composer skipping, the earlier
                // output stays and nothing below runs.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    Composer composerImpl = composer;
                    // The navigation function is fetched from the fragment once and cached. It is
                    // fetched again only when a different fragment instance is seen or the slot is
                    // empty, so later changes to what getNavigateToStreaming returns are not
                    // picked up for the same fragment.
                    composerImpl.startReplaceGroup(628660261);
                    boolean changed = composerImpl.changedInstance(elsaniaFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = elsaniaFragment.getNavigateToStreaming();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 content = (Function1) remembered;
                    composerImpl.endReplaceGroup();

                    // The nulls are passed unchanged on every call, leaving the navigation
                    // function as the only input from the fragment.
                    ElsaniaListScreenKt.ElsaniaListScreen(content, null, null, composerImpl, 0, 6);

                }
                return Unit.INSTANCE;


            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                else {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The color tracks the current color scheme local, supplied by the AppTheme of
                    // the default kind.
                    long color = y.n(composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    p1_2.a(fillElement, null, color, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(419092142, true, new ElsaniaListContentLambda(elsaniaFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;




            default:



                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                }
                else {
                    // Any kind other than 0 and 1 is handled here, as the entry point of the
                    // chain.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-1724769517, true, new ElsaniaListContentLambda(elsaniaFragment, 1), composer3, 54), composer3, 384);
                }
                return Unit.INSTANCE;

        }

    }
}
