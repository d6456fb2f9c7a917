package com.alveno.portal.ui.fragment;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.material3.A_2;
import androidx.compose.material3.p1_2;
import androidx.compose.material3.y;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.internal.b_2;
import callbacks.BinaryCallback;
import callbacks.OneArgFunction;
import com.alveno.portal.feature.vacations.ui.subordinate.SubordinateVacationsScreenKt;
import app.globalstate.GlobalEventsViewModel;
import lang.Unit;
import app.theme.AppTheme;

/**
 * One composable body per kind: the default kind applies the theme around kind 1, kind 1 is the
 * surface, and kind 0 renders the subordinate vacations screen.
 */
public final class SubordinateVacationsContentLambda implements BinaryCallback {

    public SubordinateVacationsContentLambda(SubordinateVacationsFragment subordinateVacationsFragment, int kind) {
        this.kind = kind;
        this.subordinateVacationsFragment = subordinateVacationsFragment;
    }

    // Selects which of the nested composable contents this instance renders
    public final int kind;
    public final SubordinateVacationsFragment subordinateVacationsFragment;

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
                    composerImpl.U(1561146479);
                    // The navigation lambda is keyed on the fragment and rebuilt only when the
                    // fragment changes or the slot is empty.
                    boolean changed = composerImpl.h(subordinateVacationsFragment);
                    Object remembered = composerImpl.K();
                    if (changed || remembered == i_2.a) {
                        remembered = new MultiNavigationLambda(subordinateVacationsFragment, 10);
                        composerImpl.e0(remembered);
                    }
                    // Balances the U group opened above before the screen call.
                    composerImpl.p(false);

                    OneArgFunction content = (OneArgFunction) remembered;
                    // The shared view model is read on each composition, not remembered, so it
                    // always returns the fragment's current instance.
                    GlobalEventsViewModel viewModel = (GlobalEventsViewModel) subordinateVacationsFragment.viewModel.getValue();
                    SubordinateVacationsScreenKt.SubordinateVacationsScreen(content, viewModel, null, null, composerImpl, 64);
                }
                return Unit.INSTANCE;




            case 1:



                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                }
                else {
                    FillElement fillElement = i0_2.c;
                    long color = ((y) ((ComposerImpl) composer2).k(A_2.a)).n;
                    // The surface is filled to screen size, colored from the theme local, and
                    // hosts kind 0.
                    p1_2.a(fillElement, null, color, 0L, 0.0f, 0.0f, null, b_2.c(-1218285000, new SubordinateVacationsContentLambda(subordinateVacationsFragment, 0), composer2), composer2, 12582918, 122);
                }
                return Unit.INSTANCE;



            default:


                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).B()) {
                    ((ComposerImpl) composer3).O();
                }
                else {
                    // Entry point used by the fragment: wraps kind 1 in the app theme.
                    AppTheme.ApplyTheme(false, false, b_2.c(-2071640291, new SubordinateVacationsContentLambda(subordinateVacationsFragment, 1), composer3), composer3, 384);
                }
                return Unit.INSTANCE;

        }

    }
}
