/*
 * Replays five fixed callbacks and a modifier into one of two MainScreenKt sections: mode 0 draws
 * DeputySection and any other mode draws MenuSection. Both branches pass the same fields in the
 * same order. One captured instance per mode can therefore be handed to Compose as a two-argument
 * composable.
 */
package com.alveno.portal.ui.main;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;

public final class MainScreenContent implements mc.e_2 {

    public final int mode;
    public final mc.a_2 onHome;
    public final mc.a_2 onProfile;
    public final mc.a_2 onServices;
    public final mc.a_2 onLogout;
    public final mc.a_2 onSettings;
    public final l modifier;

    public MainScreenContent(mc.a_2 onHome, mc.a_2 onProfile, mc.a_2 onServices, mc.a_2 onLogout, mc.a_2 onSettings, l modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.onHome = onHome;
        this.onProfile = onProfile;
        this.onServices = onServices;
        this.onLogout = onLogout;
        this.onSettings = onSettings;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (mode) {
            case 0: {
                j_2 composer = (j_2) composerObject;
                ((Integer) changedObject).intValue();
                int changed = androidx.compose.runtime.d_2.d0(1);
                MainScreenKt.DeputySection(onHome, onProfile, onServices, onLogout, onSettings, modifier, composer, changed);

                return Zb.l.a;
            }
            default: {
                j_2 composer = (j_2) composerObject;
                ((Integer) changedObject).intValue();
                int changed = androidx.compose.runtime.d_2.d0(1);
                MainScreenKt.MenuSection(onHome, onProfile, onServices, onLogout, onSettings, modifier, composer, changed);

                return Zb.l.a;
            }
        }
    }
}
