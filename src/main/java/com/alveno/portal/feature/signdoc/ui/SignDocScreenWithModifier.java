/*
 * Same SignDocSheet replay as SignDocScreenContent, except that the caller supplies the modifier,
 * which is passed through with the other eight stored values.
 */
package com.alveno.portal.feature.signdoc.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.Modifier;

import mc.a_2;
import mc.e_2;

public final class SignDocScreenWithModifier implements e_2 {
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String buttonText;
    public final a_2 onConfirm;
    public final a_2 onDismiss;
    public final a_2 onRetry;
    public final Modifier modifier;

    /**
     * Each argument before the trailing int maps, in the same order, to the field of matching
     * position.
     */
    public SignDocScreenWithModifier(boolean z, String str, String str2, String str3, String str4, a_2 actionCallback, a_2 actionCallback2, a_2 actionCallback3, Modifier modifier, int i) {
        this.visible = z;
        this.title = str;
        this.subtitle = str2;
        this.message = str3;
        this.buttonText = str4;
        this.onConfirm = actionCallback;
        this.onDismiss = actionCallback2;
        this.onRetry = actionCallback3;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's int is only cast on the line above, which throws on a null or non-Integer
        // value; SignDocSheet gets d_2.d0(1) instead.
        int changed = d_2.d0(1);
        SignDocScreenKt.SignDocSheet(this.visible, this.title, this.subtitle, this.message, this.buttonText, this.onConfirm, this.onDismiss, this.onRetry, this.modifier, composer, changed);
        return Zb.l.a;
    }
}
