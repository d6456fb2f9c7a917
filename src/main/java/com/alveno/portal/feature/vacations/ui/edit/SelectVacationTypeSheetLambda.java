/*
 * Composable content that shows VacationTypeScreens.VacationTypeList for the stored types and
 * vacation, with a pointer-input modifier whose block is built from focusRequester. The block is
 * cached in the composer and rebuilt only when focusRequester changes, so recomposition does not
 * allocate a new one every time.
 */
package com.alveno.portal.feature.vacations.ui.edit;

import androidx.compose.ui.input.pointer.v_2;

import java.util.List;

public final class SelectVacationTypeSheetLambda implements mc.e_2 {
    public final List vacationTypes;
    public final com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation;
    public final mc.c_2 onTypeSelected;
    public final androidx.compose.ui.focus.g_2 focusRequester;

    public SelectVacationTypeSheetLambda(List vacationTypes, com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation, mc.c_2 onTypeSelected, androidx.compose.ui.focus.g_2 focusRequester) {
        this.vacationTypes = vacationTypes;
        this.vacation = vacation;
        this.onTypeSelected = onTypeSelected;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // Only the low two bits matter. A value of 6 gives 6 & 3 = 2, which allows the skip path
        // below when impl.B() returns true.
        int flags = ((Number) o1).intValue() & 3;
        Zb.l unit = Zb.l.a;
        if (flags == 2) {
            androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
            if (impl.B()) {
                impl.O();
                return unit;
            }
        }
        androidx.compose.runtime.ComposerImpl impl = (androidx.compose.runtime.ComposerImpl) composer;
        // Paired with impl.p(false) below. The h, K and e0 calls that read and store the cached
        // block must stay between the two.
        impl.U(-1393482529);
        androidx.compose.ui.focus.g_2 focusRequester = this.focusRequester;
        boolean changed = impl.h(focusRequester);
        Object value = impl.K();
        // Create the pointer-input block once per focus target and remember it
        if (changed || value == androidx.compose.runtime.i_2.a) {
            value = new SelectVacationTypeBottomSheetKt$SelectVacationTypeBottomSheet$2$1$1(focusRequester, null);
            impl.e0(value);
        }
        mc.e_2 block = (mc.e_2) value;
        impl.p(false);
        // Passes unit as the second argument together with the cached block. The list then
        // receives this modifier and a flag of 0.
        androidx.compose.ui.o_2 modifier = v_2.a(androidx.compose.ui.l.a, unit, block);
        com.alveno.portal.feature.vacations.ui.VacationTypeUiModel vacation = this.vacation;
        mc.c_2 onTypeSelected = this.onTypeSelected;
        VacationTypeScreens.VacationTypeList(vacationTypes, vacation, onTypeSelected, modifier, impl, 0);
        return unit;
    }
}
