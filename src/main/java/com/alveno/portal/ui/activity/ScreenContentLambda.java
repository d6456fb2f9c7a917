/*
 * Stateless two-argument function, shared through INSTANCE, that ComposableSingletons wraps.
 * invoke casts its first argument to a composer and its second to an int of change bits. It then
 * either calls O, or builds a PayslipsSwitchFunction and passes it with i0_2.c to f_2.a.
 */
package com.alveno.portal.ui.activity;

import com.alveno.portal.feature.payslips.ui.PayslipsSwitchFunction;

import androidx.compose.foundation.layout.i0_2;

public final class ScreenContentLambda implements mc.e_2 {
    public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) arg1;
        // Only the low two bits are tested. For example, 6 gives 6 & 3 = 2, which allows the O
        // path if B also returns true, while 7 gives 3 and always takes the else branch.
        int changed = ((Number) arg2).intValue();
        // Nothing changed and the composer allows skipping
        if ((changed & 3) == 2 && ((androidx.compose.runtime.n_2) composer).B()) {
            ((androidx.compose.runtime.n_2) composer).O();
        } else {
            androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
            composerImpl.U(2018780174);
            // Remembered factory, created once per composition
            Object remembered = composerImpl.K();
            // A new PayslipsSwitchFunction(24) is made and handed to e0 only when K returns i_2.a;
            // otherwise the object K returned is used as it is.
            if (remembered == androidx.compose.runtime.i_2.a) {
                remembered = new PayslipsSwitchFunction(24);
                composerImpl.e0(remembered);
            }
            mc.c_2 factory = (mc.c_2) remembered;
            composerImpl.p(false);
            androidx.compose.ui.viewinterop.f_2.a(factory, i0_2.c, null, composerImpl, 54, 4);
        }
        // Both branches return Zb.l.a.
        return Zb.l.a;
    }
}
