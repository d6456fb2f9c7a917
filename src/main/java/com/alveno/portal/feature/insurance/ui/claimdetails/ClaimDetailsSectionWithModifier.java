/*
 * Makes the same two-way choice as ClaimDetailsSectionContent, with mode 0 going to
 * ClaimFilesSection and any other mode to ClaimFileCategories. This class also passes a stored
 * androidx.compose.ui.l modifier and d_2.d0(1) as the last argument. It has no guard, so invoke
 * always makes the call.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

import app.insurance.claim.ClaimDetailsUIModel;

public final class ClaimDetailsSectionWithModifier implements mc.e_2 {
    public final int mode;
    public final boolean enabled;
    public final androidx.compose.ui.l modifier;
    public final ClaimDetailsUIModel state;
    public final mc.e_2 onPrimary;
    public final mc.e_2 onSecondary;

    /**
     * mode is taken from the last parameter, i2, not from i.
     */
    public ClaimDetailsSectionWithModifier(ClaimDetailsUIModel claimDetailsUIModel, boolean z, mc.e_2 binaryCallback, mc.e_2 binaryCallback2, androidx.compose.ui.l modifier, int i, int i2) {
        this.mode = i2;
        this.state = claimDetailsUIModel;
        this.enabled = z;
        this.onPrimary = binaryCallback;
        this.onSecondary = binaryCallback2;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.d_2.d0(1);
                ClaimDetailsScreenKt.ClaimFilesSection(this.state, this.enabled,
                        this.onPrimary, this.onSecondary, this.modifier, composer, changed);
                return Zb.l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.d_2.d0(1);
                ClaimDetailsScreenKt.ClaimFileCategories(this.state, this.enabled,
                        this.onPrimary, this.onSecondary, this.modifier, composer2, changed2);
                return Zb.l.a;
        }
    }
}
