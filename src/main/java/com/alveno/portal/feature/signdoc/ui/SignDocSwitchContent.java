/*
 * Composable body that passes two callbacks to one of three composables picked by mode: 0 calls
 * SignDocButtons, 1 calls SigningWarningContent, and any other value calls ConfirmLogoutDialog.
 * Unlike SignDocPanelContent, it has no skip test and always makes one of these calls.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import com.alveno.portal.feature.uss.ui.documentlist.DocumentListScreenKt;

import mc.a_2;
import mc.e_2;

public final class SignDocSwitchContent implements e_2 {
    public final int mode;
    public final a_2 content;
    public final a_2 secondaryContent;

    /**
     * The callbacks keep their order as content and secondaryContent, and mode comes from the last
     * int.
     */
    public SignDocSwitchContent(a_2 actionCallback, a_2 actionCallback2, int i, int i2) {
        this.mode = i2;
        this.content = actionCallback;
        this.secondaryContent = actionCallback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer cast above throws before this switch when the second argument is null or not
        // an Integer.
        switch (mode) {
            case 0:
                int d0 = d_2.d0(1);
                SignDocScreenKt.SignDocButtons(this.content, this.secondaryContent, composer, d0);
                return Zb.l.a;
            case 1:
                int d02 = d_2.d0(1);
                DocumentListScreenKt.SigningWarningContent(this.content, this.secondaryContent, composer, d02);
                return Zb.l.a;
            default:
                int d03 = d_2.d0(1);
                dialogs.ConfirmLogoutDialogKt.ConfirmLogoutDialog(this.content, this.secondaryContent, composer, d03);
                return Zb.l.a;
        }
    }
}
