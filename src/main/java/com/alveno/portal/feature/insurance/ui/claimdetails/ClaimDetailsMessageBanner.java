/*
 * Emits up to four optional resource buttons whose visibility comes from three flags, in one of
 * two layouts fixed by the constructor. The first constructor (kind 0) keeps a shared base
 * modifier and gives each visible button baseModifier.h(i0_2.a). The second constructor (kind 1)
 * stores an extra callback in the modifier field and uses i0_2.a directly. invoke first checks its
 * second argument and the composer, and may emit nothing at all.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.ui.actionbuttons.ActionButtons;
import app.ui.actionbuttons.SurveyListKt;

public final class ClaimDetailsMessageBanner implements mc.e_2 {
    public final int kind;
    public final mc.a_2 bottomText;
    public final boolean showBottom;
    public final mc.a_2 middleText;
    public final boolean showMiddle;
    public final mc.a_2 topText;
    public final boolean showTop;
    /**
     * Holds an androidx.compose.ui.o_2 in kind 0 and the close callback, an mc.a_2, in kind 1.
     * invoke casts it according to kind.
     */
    public final Object modifier;

    public ClaimDetailsMessageBanner(boolean showTop, boolean showMiddle, boolean showBottom, androidx.compose.ui.o_2 fillMaxWidth, mc.a_2 topText, mc.a_2 middleText, mc.a_2 bottomText) {
        this.kind = 0;
        this.showTop = showTop;
        this.showMiddle = showMiddle;
        this.showBottom = showBottom;
        this.modifier = fillMaxWidth;
        this.topText = topText;
        this.middleText = middleText;
        this.bottomText = bottomText;
    }

    public ClaimDetailsMessageBanner(boolean showTop, mc.a_2 topText, boolean showMiddle, mc.a_2 middleText, boolean showBottom, mc.a_2 bottomText, mc.a_2 close) {
        this.kind = 1;
        this.showTop = showTop;
        this.topText = topText;
        this.showMiddle = showMiddle;
        this.middleText = middleText;
        this.showBottom = showBottom;
        this.bottomText = bottomText;
        this.modifier = close;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits of the second argument equal 2 and B() returns true, only
                // O() is called and no button is emitted.
                if ((intValue & 3) == 2 && ((ComposerImpl)composer).B()) {
                    ((ComposerImpl)composer).O();
                } else if (this.showTop || this.showMiddle || this.showBottom) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Each U call is closed by p(false) whether or not its button is drawn, so the
                    // pairs stay balanced for both values of the flag.
                    composerImpl.U(-1939864169);
                    androidx.compose.ui.o_2 baseModifier = (androidx.compose.ui.o_2) this.modifier;
                    if (this.showTop) {
                        // Only the top button passes an icon resource. The middle button passes
                        // null in that slot.
                        Integer iconRes = 2131231050;
                        ActionButtons.ResourceButton(2131887239, this.topText, baseModifier.h(i0_2.a), false, false, iconRes, 0L, composerImpl, 0, 88);
                    }
                    composerImpl.p(false);
                    composerImpl.U(-1939852353);
                    if (this.showMiddle) {
                        ActionButtons.ResourceButton(2131887188, this.middleText, baseModifier.h(i0_2.a), false, false, null, 0L, composerImpl, 0, 120);
                    }
                    composerImpl.p(false);
                    // The bottom button has no U/p pair around it and uses SurveyResourceButton
                    // rather than ResourceButton.
                    if (this.showBottom) {
                        SurveyListKt.SurveyResourceButton(2131887229, this.bottomText, false, baseModifier.h(i0_2.a), null, 0L, composerImpl, 0, 52);
                    }
                }
                return Zb.l.a;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && ((ComposerImpl) composer2).B()) {
                    ((ComposerImpl) composer2).O();
                } else {
                    // Unlike kind 0, this kind enters the button code even when all three flags
                    // are false, so the U/p pairs are emitted with nothing between them.
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.U(-2102941591);
                    if (this.showTop) {
                        SurveyListKt.SurveyResourceButton(2131887166, this.topText, false, i0_2.a, null, 0L, composerImpl2, 0, 52);
                    }
                    composerImpl2.p(false);
                    composerImpl2.U(-2102931554);
                    if (this.showMiddle) {
                        ActionButtons.ResourceButton(2131887184, this.middleText, i0_2.a, false, false, null, 0L, composerImpl2, 0, 120);
                    }
                    composerImpl2.p(false);
                    if (this.showBottom) {
                        // showBottom draws two buttons: one with bottomText, then one with the
                        // close callback cast from modifier.
                        ActionButtons.ResourceButton(2131886152, this.bottomText, i0_2.a, false, false, null, 0L, composerImpl2, 0, 120);
                        SurveyListKt.SurveyResourceButton(2131886347, (mc.a_2) this.modifier, false,
                                i0_2.a, null, 0L, composerImpl2, 0, 52);
                    }
                }
                return Zb.l.a;
        }
    }
}
