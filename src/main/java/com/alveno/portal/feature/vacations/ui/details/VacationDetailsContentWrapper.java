/*
 * Replays VacationDetailsScreenKt.VacationDetailsScreen with the six captured values and the
 * composer passed to invoke(), with no check of the flags beforehand.
 */
package com.alveno.portal.feature.vacations.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.o_2;

import app.globalstate.GlobalEventsViewModel;

public final class VacationDetailsContentWrapper implements mc.e_2 {
    public final GlobalEventsViewModel $globalState;
    public final o_2 $modifier;
    public final mc.a_2 $onBack;
    public final mc.c_2 $onDecline;
    public final mc.c_2 $onSubmit;
    public final VacationDetailsViewModel $viewModel;
    /**
     * The changed value is stored unmodified; the lowest bit is set only at call time.
     */
    public final int $$changed;

    /**
     * Parameters arrive in the order the screen call uses them, with changed appended last.
     */
    public VacationDetailsContentWrapper(mc.a_2 onBack, mc.c_2 onSubmit, mc.c_2 onDecline, GlobalEventsViewModel globalEventsViewModel, o_2 modifier, VacationDetailsViewModel vacationDetailsViewModel, int changed) {
        this.$onBack = onBack;
        this.$onSubmit = onSubmit;
        this.$onDecline = onDecline;
        this.$globalState = globalEventsViewModel;
        this.$modifier = modifier;
        this.$viewModel = vacationDetailsViewModel;
        this.$$changed = changed;
    }

    @Override // mc.e_2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        VacationDetailsViewModel vacationDetailsViewModel = this.$viewModel;
        // OR-ing with 1 sets bit 0 before d0 is applied, whatever was captured: a changed value of
        // 6 becomes 7, while 7 stays 7.
        VacationDetailsScreenKt.VacationDetailsScreen(this.$onBack, this.$onSubmit, this.$onDecline, this.$globalState, this.$modifier, vacationDetailsViewModel, composer, androidx.compose.runtime.d_2.d0(this.$$changed | 1));
        return l.a;
    }
}
