/*
 * Defers one of two composable calls, chosen by kind, which each constructor fixes. The
 * constructor that starts with a boolean sets kind 0 and leads to
 * ClaimDetailsScreenKt.ClaimActionButtons. The PayDetailsUIModel constructor sets kind 1 and leads
 * to com.bumptech.glide.c_2.k. onClick and modifier are typed Object because they hold different
 * types in each kind, and invoke casts them back.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

import payslip.model.PayDetailsUIModel;

public final class ClaimDetailsHeader implements mc.e_2 {
    public final int kind;
    /**
     * Holds an mc.a_2 in kind 0 and a PayDetailsUIModel in kind 1. The casts in invoke rely on
     * kind matching the constructor that filled this field.
     */
    public final Object onClick;
    public final boolean visible;
    public final boolean enabled;
    public final Object modifier;

    public ClaimDetailsHeader(PayDetailsUIModel onClick, boolean visible, boolean enabled, androidx.compose.ui.l modifier, int i) {
        this.kind = 1;
        this.onClick = onClick;
        this.visible = visible;
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = androidx.compose.runtime.d_2.d0(1);
                boolean enabled = this.enabled;
                mc.a_2 modifier = (mc.a_2) this.modifier;
                ClaimDetailsScreenKt.ClaimActionButtons(this.visible,
                        (mc.a_2) this.onClick, enabled, modifier, composer, changed);
                return Zb.l.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.d_2.d0(1);
                boolean enabled2 = this.enabled;
                androidx.compose.ui.l modifier2 = (androidx.compose.ui.l) this.modifier;
                com.bumptech.glide.c_2.k((PayDetailsUIModel) this.onClick, this.visible, enabled2,
                        modifier2, composer2, changed2);
                return Zb.l.a;
        }
    }

    /**
     * In this kind, the value passed as showText is stored as visible and becomes the first
     * argument to ClaimActionButtons.
     */
    public ClaimDetailsHeader(boolean showText, mc.a_2 onClick, boolean enabled, mc.a_2 modifier, int i) {
        this.kind = 0;
        this.visible = showText;
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
    }
}
