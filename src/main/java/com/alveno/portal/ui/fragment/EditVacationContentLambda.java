/*
 * Renders the edit-vacation screen as Compose content lambdas selected by kind. Kind 2 applies
 * AppTheme around a kind 1 instance. Kind 1 fills the available size with a color from the local
 * color scheme and hosts a kind 0 instance. Kind 0 calls EditVacationScreen with two remembered
 * fragment callbacks and the fragment's view models. Any other kind draws only the top-bar actions
 * for the edit view model, outside that chain.
 */
package com.alveno.portal.ui.fragment;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import com.alveno.portal.feature.vacations.edit.EditVacationScreenKt;
import com.alveno.portal.feature.vacations.edit.EditVacationTopBarActionsKt;
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel;
import kotlin.Unit;
import app.theme.AppTheme;

public final class EditVacationContentLambda implements Function2 {

    public EditVacationContentLambda(EditVacationFragment editVacationFragment, int kind) {
        this.kind = kind;
        this.editVacationFragment = editVacationFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    /**
     * Shared by every nested instance, so both callbacks and both view models come from the same
     * fragment.
     */
    public final EditVacationFragment editVacationFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:

                Composer composer = (Composer) obj;
                // When the low two flag bits equal 2 while the composer is skipping, the prior
                // output is kept and the body does not run.
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer).getSkipping()) {
                    ((Composer) composer).skipToGroupEnd();
                }
                else {

                    Composer composerImpl = (Composer) composer;

                    // Both callbacks are cached by position in their own replace groups. They are
                    // rebuilt only when the fragment instance changes or the slot is still empty.
                    composerImpl.startReplaceGroup(1341682133);
                    boolean changed = composerImpl.changedInstance(editVacationFragment);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // MultiNavigationLambda with index 3 becomes the Function1 passed first to
                        // EditVacationScreen.
                        remembered = new MultiNavigationLambda(editVacationFragment, 3);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    composerImpl.endReplaceGroup();


                    Function1 content = (Function1) remembered;


                    composerImpl.startReplaceGroup(1341684739);
                    boolean changed2 = composerImpl.changedInstance(editVacationFragment);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        // FragmentAction with index 1 becomes the Function0 passed second.
                        remembered2 = new FragmentAction(editVacationFragment, 1);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    composerImpl.endReplaceGroup();

                    Function0 action = (Function0) remembered2;

                    // getVacationViewModel supplies the CoreUiStateViewModel argument and
                    // getEditViewModel the last one; both are read on each run and not remembered.
                    CoreUiStateViewModel vacationViewModel = editVacationFragment.getVacationViewModel();
                    EditVacationScreenKt.EditVacationScreen(content, action, vacationViewModel, null, editVacationFragment.getEditViewModel(), composerImpl, 33280, 8);

                }


                return Unit.INSTANCE;



            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer2).getSkipping()) {
                    ((Composer) composer2).skipToGroupEnd();
                }
                else {
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The color comes from the current color scheme local, so it follows the
                    // AppTheme applied by kind 2.
                    long light = y.n(((Composer) composer2).consume(ColorSchemeKt.getLocalColorScheme()));

                    // The kind 0 wrapper is remembered, so recompositions reuse it as the content
                    // of p1_2.a.
                    p1_2.a(fillElement, null, light, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2003289534, true, new EditVacationContentLambda(editVacationFragment, 0), composer2, 54), composer2, 12582918, 122);

                }
                return Unit.INSTANCE;




            case 2:



                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer3).getSkipping()) {
                    ((Composer) composer3).skipToGroupEnd();
                }
                else {
                    // Kind 2 is the entry point of the chain; its themed content is a remembered
                    // kind 1 instance.
                    AppTheme.ApplyTheme(false, false, ComposableLambdaKt.rememberComposableLambda(785581219, true, new EditVacationContentLambda(editVacationFragment, 1), composer3, 54), composer3, 384);
                }
                return Unit.INSTANCE;




            // Every kind other than 0, 1 and 2 lands here.
            default:



                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) composer4).getSkipping()) {
                    ((Composer) composer4).skipToGroupEnd();
                }
                else {
                    // Draws the top-bar actions from the edit view model alone; this branch
                    // applies no theme or surface of its own.
                    EditVacationTopBarActionsKt.EditVacationTopBarActions(editVacationFragment.getEditViewModel(), composer4, 8);
                }
                return Unit.INSTANCE;

        }

    }
}
