/*
 * Turns two callbacks into a composable body with three modes. Mode 0 calls SignDocButtons, and
 * mode 1 calls CoreUiComponents.surfaceText, titled by a string resource and given a nested
 * ChooseAuthContent2 slot. Any other value calls SigningWarningContent. Each branch first checks
 * whether it may return without calling anything.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.bumptech.glide.d_2;
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthContent2;
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;
import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;

import mc.a_2;
import mc.e_2;

public final class SignDocPanelContent implements e_2 {
    public final int mode;
    public final a_2 content;
    public final a_2 secondaryContent;

    /**
     * The first callback becomes content and the second secondaryContent, and the int sets mode.
     */
    public SignDocPanelContent(a_2 actionCallback, a_2 actionCallback2, int i) {
        this.mode = i;
        this.content = actionCallback;
        this.secondaryContent = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        switch (mode) {
            case 0:
                // When the int's low two bits are 2 (6 passes, since 6 & 3 = 2, but 7 does not)
                // and ComposerImpl.B() returns true, O() is called and the branch returns. The
                // cast to ComposerImpl happens only on that path, and the same test opens every
                // branch.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.O();
                        return Zb.l.a;
                    }
                }
                a_2 actionCallback = this.secondaryContent;
                // Passes 0 as the last argument, where SignDocSwitchContent passes d_2.d0(1).
                SignDocScreenKt.SignDocButtons(this.content, actionCallback, composer, 0);
                return Zb.l.a;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.B()) {
                        composerImpl2.O();
                        return Zb.l.a;
                    }
                }
                String stringResource = d_2.H(composer, 2131887824);
                // secondaryContent goes into the ChooseAuthContent2 slot built under a fixed key,
                // while content is handed to surfaceText as its callback argument.
                androidx.compose.runtime.internal.a_2 c2 = androidx.compose.runtime.internal.b_2.c(874416044, new ChooseAuthContent2(1, this.secondaryContent), composer);
                a_2 actionCallback2 = this.content;
                CoreUiComponents.surfaceText(stringResource, false, null, true, false, false, false, false, false, actionCallback2, c2, composer, 3120, 6, 500);
                return Zb.l.a;
            default:
                if ((((Number) obj2).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer;
                    if (composerImpl3.B()) {
                        composerImpl3.O();
                        return Zb.l.a;
                    }
                }
                DocumentListScreenKt.SigningWarningContent(this.content, this.secondaryContent, composer, 0);
                return Zb.l.a;
        }
    }
}
