/*
 * Composable callback that calls PayslipsScreenKt.PayslipsDivider with the stored modifier and the
 * Composer passed to invoke, then returns Zb.l.a.
 */
package com.alveno.portal.feature.payslips.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

public final class PayslipsModifierComposable implements mc.e_2 {
    public final androidx.compose.ui.l modifier;

    public PayslipsModifierComposable(androidx.compose.ui.l modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag value is always d_2.d0(1), whatever int was given to the constructor.
        int d0 = d_2.d0(1);
        PayslipsScreenKt.PayslipsDivider(this.modifier, composer, d0);
        return Zb.l.a;
    }
}
