/*
 * Wraps a callback and a modifier as a two-argument composable body whose mode picks the
 * composable that receives them: mode 0 calls SignDocScreenKt.SignDocFooter, and any other value
 * calls IconButtonsKt.semanticButton.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import app.ads.ui.IconButtonsKt;

import mc.a_2;
import mc.e_2;

public final class SignDocAltContent implements e_2 {
    public final int mode;
    public final a_2 content;
    public final androidx.compose.ui.l modifier;

    /**
     * mode comes from the second int, and the callback is stored as content.
     */
    public SignDocAltContent(int i, int i2, androidx.compose.ui.l modifier, a_2 actionCallback) {
        this.mode = i2;
        this.content = actionCallback;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is cast to Integer and its getClass called just above, so a null or
        // non-Integer value throws before this switch. Its number is not otherwise used.
        switch (mode) {
            case 0:
                int d0 = d_2.d0(1);
                SignDocScreenKt.SignDocFooter(this.content, this.modifier, composer, d0);
                return Zb.l.a;
            default:
                int d02 = d_2.d0(1);
                IconButtonsKt.semanticButton(this.content, this.modifier, composer, d02);
                return Zb.l.a;
        }
    }
}
