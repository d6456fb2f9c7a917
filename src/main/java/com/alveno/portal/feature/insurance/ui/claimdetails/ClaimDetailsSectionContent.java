/*
 * Draws the claim file section with a null modifier. Mode 0 uses
 * ClaimDetailsScreenKt.ClaimFilesSection and any other mode uses ClaimFileCategories. Both
 * branches share one guard: when the low two bits of the second argument are 2 and the composer's
 * B() returns true, only O() runs. Otherwise the section gets the stored claim model, enabled
 * flag, both callbacks and a literal 0 as its last argument.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.insurance.claim.ClaimDetailsUIModel;

public final class ClaimDetailsSectionContent implements mc.e_2 {
    public final int mode;
    public final boolean enabled;
    public final ClaimDetailsUIModel state;
    public final mc.e_2 onPrimary;
    public final mc.e_2 onSecondary;

    /**
     * mode comes from the last constructor argument, i.
     */
    public ClaimDetailsSectionContent(ClaimDetailsUIModel claimDetailsUIModel, boolean z, mc.e_2 binaryCallback, mc.e_2 binaryCallback2, int i) {
        this.mode = i;
        this.state = claimDetailsUIModel;
        this.enabled = z;
        this.onPrimary = binaryCallback;
        this.onSecondary = binaryCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The call runs if either half of this test fails. Because of short-circuiting,
                // B() is consulted only when the bits equal 2.
                if ((intValue & 3) != 2 || !((ComposerImpl) composer).B()) {
                    mc.e_2 binaryCallback = this.onPrimary;
                    ClaimDetailsScreenKt.ClaimFilesSection(this.state, this.enabled,
                            binaryCallback, this.onSecondary, null, composer, 0);
                } else {
                    ((ComposerImpl) composer).O();
                }
                return Zb.l.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((ComposerImpl) composer2).B()) {
                    mc.e_2 binaryCallback2 = this.onPrimary;
                    ClaimDetailsScreenKt.ClaimFileCategories(this.state, this.enabled, binaryCallback2,
                            this.onSecondary, null, composer2, 0);
                } else {
                    ((ComposerImpl) composer2).O();
                }
                return Zb.l.a;
        }
    }
}
