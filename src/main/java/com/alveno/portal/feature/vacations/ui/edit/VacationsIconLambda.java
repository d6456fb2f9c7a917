/*
 * Two-way composable body shared through static instances. Kind 0 draws a painter loaded from a
 * resource id, rotated and tinted with y.i. Every other kind shows
 * VacationTypeScreens.NoVacationTypesContent. Both branches draw nothing when the flag bits equal
 * 2 and impl.B() returns true, and both return Zb.l.a.
 */
package com.alveno.portal.feature.vacations.ui.edit;

import androidx.compose.material3.q0_2;
import androidx.compose.ui.graphics.y;

public final class VacationsIconLambda implements mc.e_2 {
    /**
     * EditIconComposableHolder wraps this instance. DefaultContentInstance below is wrapped by
     * EditDefaultComposableHolder.
     */
    public static final VacationsIconLambda IconInstance = new VacationsIconLambda(0);
    public static final VacationsIconLambda DefaultContentInstance = new VacationsIconLambda(1);
    public final int kind;

    public VacationsIconLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    androidx.compose.runtime.ComposerImpl impl;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) o1).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).B()) {
                        impl.O();
                    } else {
                        // The painter comes from com.bumptech.glide.c_2.J, called with the same
                        // composer and a flag of 0.
                        androidx.compose.ui.graphics.painter.c_2 painter = com.bumptech.glide.c_2.J(2131231005, composer, 0);
                        long color = y.i;
                        // Icon rotated by 270 degrees
                        q0_2.a(painter, null, androidx.compose.ui.draw.f_2.g(androidx.compose.ui.l.a, 270.0F), color, composer, 3504,
                                0);
                    }
                    return Zb.l.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    androidx.compose.runtime.ComposerImpl impl;
                    // Same skip test as kind 0: for flags of 6, 6 & 3 is 2, so a true B() leads to
                    // O() and no content is shown.
                    if ((((Number) o1).intValue() & 3) == 2 && (impl = (androidx.compose.runtime.ComposerImpl) composer).B()) {
                        impl.O();
                    } else {
                        VacationTypeScreens.NoVacationTypesContent(composer, 0);
                    }
                    return Zb.l.a;
                }
        }
    }
}
