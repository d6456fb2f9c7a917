/*
 * Renders the subordinate vacations screen through three nested content lambdas chosen by kind.
 * The default kind applies AppTheme around a kind 1 instance. Kind 1 fills the available size with
 * a color from the local color scheme and hosts a kind 0 instance. Kind 0 calls
 * SubordinateVacationsScreen with a remembered navigation callback and the fragment's view model.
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
import com.alveno.portal.feature.vacations.subordinate.SubordinateVacationsScreenKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.Unit;
import app.theme.AppTheme;

public final class SubordinateVacationsContentLambda implements Function2 {

    public SubordinateVacationsContentLambda(SubordinateVacationsFragment subordinateVacationsFragment, int kind) {
        this.kind = kind;
        this.subordinateVacationsFragment = subordinateVacationsFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * Passed unchanged into each nested instance, so the callback and the view model come from one
     * fragment.
     */
    public final SubordinateVacationsFragment subordinateVacationsFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {

            case 0:


                Composer composer = (Composer) obj;
                // If the low two flag bits are 2 and the composer is skipping, the last output is
                // reused and the screen is not called.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                }
                else {
                    Composer composerImpl = (Composer) composer;
                    // The callback is cached in a replace group and rebuilt only if the fragment
                    // instance changes or nothing is stored yet, so recompositions pass the same
                    // object.
                    composerImpl.startReplaceGroup(1561146479);
                    boolean changed = composerImpl.changedInstance(subordinateVacationsFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // MultiNavigationLambda with index 10 is the Function1 given to the
                        // screen.
                        remembered = new MultiNavigationLambda(subordinateVacationsFragment, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();

                    Function1 content = (Function1) remembered;
                    // The view model is read from the fragment on every run; it is not remembered.
                    CoreUiStateViewModel viewModel = subordinateVacationsFragment.getViewModel();
                    SubordinateVacationsScreenKt.SubordinateVacationsScreen(content, viewModel, null, null, composerImpl, 64, 12);
                }
                return Unit.INSTANCE;




            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                }
                else {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The color is read from the current color scheme local, which the default
                    // kind's AppTheme provides.
                    long color = y.n(((Composer) composer2).consume(ColorSchemeKt.getLocalColorScheme()));
                    p1_2.a(fillElement, null, color, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1218285000, true, new SubordinateVacationsContentLambda(subordinateVacationsFragment, 0), composer2, 54), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;



            default:


                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                }
                else {
                    // Any kind other than 0 and 1 reaches this entry point.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(-2071640291, true, new SubordinateVacationsContentLambda(subordinateVacationsFragment, 1), composer3, 54), composer3, 384);
                }
                return Unit.INSTANCE;

        }

    }
}
