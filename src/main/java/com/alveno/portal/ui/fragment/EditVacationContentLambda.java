package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.O0;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.b_2;
import callbacks.ActionCallback;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationScreenKt;
import com.alveno.portal.feature.vacations.ui.edit.EditVacationViewModel;
import app.globalstate.GlobalEventsViewModel;
import lang.Unit;
import app.theme.AppTheme;

/**
 * One composable body per kind: kind 2 applies the theme around kind 1, kind 1 is the surface,
 * kind 0 is the edit screen, and the default kind renders the standalone dialog.
 */
public final class EditVacationContentLambda implements BinaryCallback {

    public EditVacationContentLambda(EditVacationFragment editVacationFragment, int kind) {
        this.kind = kind;
        this.editVacationFragment = editVacationFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    public final EditVacationFragment editVacationFragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.kind) {
            case 0:

                Composer composer = (Composer) obj;
                // Skips the body when inputs are unchanged and the composer can skip.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).O();
                }
                else {

                    ComposerImpl composerImpl = (ComposerImpl) composer;

                    composerImpl.U(1341682133);
                    // Both callbacks are keyed on the fragment, each in its own group, and are
                    // rebuilt only when the fragment changes; the group order must not change.
                    boolean changed = composerImpl.h(editVacationFragment);
                    Object remembered = composerImpl.K();
                    if (changed || remembered == i_2.a) {
                        remembered = new MultiNavigationLambda(editVacationFragment, 3);
                        composerImpl.e0(remembered);
                    }
                    composerImpl.p(false);


                    OneArgFunction content = (OneArgFunction) remembered;


                    composerImpl.U(1341684739);
                    boolean changed2 = composerImpl.h(editVacationFragment);
                    Object remembered2 = composerImpl.K();
                    if (changed2 || remembered2 == i_2.a) {
                        remembered2 = new FragmentAction(editVacationFragment, 1);
                        composerImpl.e0(remembered2);
                    }
                    composerImpl.p(false);

                    ActionCallback action = (ActionCallback) remembered2;

                    GlobalEventsViewModel vacationViewModel = (GlobalEventsViewModel) editVacationFragment.vacationViewModel.getValue();
                    // Both view models are read fresh on each composition and passed beside the
                    // remembered callbacks.
                    EditVacationScreenKt.EditVacationScreen(content, action, vacationViewModel, null, (EditVacationViewModel) editVacationFragment.editViewModel.getValue(), composerImpl, 33280);

                }


                return Unit.INSTANCE;



            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                }
                else {
                    FillElement fillElement = i0_2.c;
                    O0 colorLocal = A_2.a;
                    long light = ((y) ((ComposerImpl) composer2).k(colorLocal)).n;

                    p1_2.a(fillElement, null, light, 0L, 0.0f, 0.0f, null, b_2.c(2003289534, new EditVacationContentLambda(editVacationFragment, 0), composer2), composer2, 12582918, 122);

                }
                return Unit.INSTANCE;




            case 2:



                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).B()) {
                    ((ComposerImpl) composer3).O();
                }
                else {
                    // Theme entry for the main content; the dialog, the default kind, is not
                    // wrapped here and is composed separately.
                    AppTheme.ApplyTheme(false, false, b_2.c(785581219, new EditVacationContentLambda(editVacationFragment, 1), composer3), composer3, 384);
                }
                return Unit.INSTANCE;




            default:



                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).B()) {
                    ((ComposerImpl) composer4).O();
                }
                else {
                    // The dialog reads the same edit view model as kind 0, so both share one
                    // state.
                    EditVacationScreenKt.EditVacationDialog((EditVacationViewModel) editVacationFragment.editViewModel.getValue(), composer4, 8);
                }
                return Unit.INSTANCE;

        }

    }
}
