/*
 * Captures the inputs of a SignDocSheet call (a flag, four strings and three callbacks) and
 * replays them as a composable body. The modifier is always androidx.compose.ui.l.a.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import mc.a_2;
import mc.e_2;

public final class SignDocScreenContent implements e_2 {
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String buttonText;
    public final a_2 onConfirm;
    public final a_2 onDismiss;
    public final a_2 onRetry;

    /**
     * Arguments are stored in order, so the three callbacks become onConfirm, onDismiss and
     * onRetry in that sequence.
     */
    public SignDocScreenContent(boolean z, String str, String str2, String str3, String str4, a_2 actionCallback, a_2 actionCallback2, a_2 actionCallback3, int i) {
        this.visible = z;
        this.title = str;
        this.subtitle = str2;
        this.message = str3;
        this.buttonText = str4;
        this.onConfirm = actionCallback;
        this.onDismiss = actionCallback2;
        this.onRetry = actionCallback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's second argument is cast to Integer on the line above, which throws on a
        // null or non-Integer value. The int given to SignDocSheet is d_2.d0(1), not that value.
        int changed = d_2.d0(1);
        boolean z = this.visible;
        String str = this.title;
        String str2 = this.subtitle;
        String str3 = this.message;
        String str4 = this.buttonText;
        a_2 actionCallback = this.onConfirm;
        a_2 actionCallback2 = this.onDismiss;
        a_2 actionCallback3 = this.onRetry;
        // Fixed modifier here; SignDocScreenWithModifier is the variant that takes one from its
        // caller.
        androidx.compose.ui.l modifier = androidx.compose.ui.l.a;
        SignDocScreenKt.SignDocSheet(z, str, str2, str3, str4, actionCallback, actionCallback2, actionCallback3, modifier, composer, changed);
        return Zb.l.a;
    }
}
