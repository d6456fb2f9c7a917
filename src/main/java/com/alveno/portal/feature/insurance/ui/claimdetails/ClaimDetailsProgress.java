/*
 * Defers one ClaimDetailsScreenKt.ClaimTitle call. When invoked, it forwards the stored size,
 * visible flag and modifier together with the composer and d_2.d0(1).
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

public final class ClaimDetailsProgress implements mc.e_2 {
    public final androidx.compose.ui.l modifier;
    public final int size;
    public final boolean visible;

    public ClaimDetailsProgress(int i, boolean z, androidx.compose.ui.l modifier, int i2) {
        this.size = i;
        this.visible = z;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.d_2.d0(1);
        ClaimDetailsScreenKt.ClaimTitle(this.size, this.visible, this.modifier, composer, changed);
        return Zb.l.a;
    }
}
