/*
 * Holds every argument for one error-screen composition and replays them into
 * ErrorScreenKt.ErrorContent when invoked with a composer. The constructor only copies its
 * arguments into final fields. invoke then passes them in the order ErrorContent takes, adding the
 * composer and two computed flag values. Because the fields are captured once, invoking the same
 * instance again redraws with the same texts, toggles and callbacks.
 */
package com.alveno.portal.ui.linkdispatcher.error;

import androidx.compose.runtime.j_2;
import androidx.compose.ui.l;

public final class ErrorScreenContent implements mc.e_2 {

    public final int style;
    public final boolean dismissible;
    public final String title;
    public final String message;
    public final String detail;
    public final String buttonLabel;
    public final boolean showIcon;
    public final boolean showRetry;
    public final boolean showClose;
    public final mc.a_2 onRetry;
    public final mc.a_2 onDismiss;
    public final int iconRes;
    public final l modifier;

    public ErrorScreenContent(int style, boolean dismissible, String title, String message, String detail, String buttonLabel, boolean showIcon, boolean showRetry, boolean showClose, mc.a_2 onRetry, mc.a_2 onDismiss, l modifier, int changedFlags, int iconRes) {
        this.style = style;
        this.dismissible = dismissible;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.buttonLabel = buttonLabel;
        this.showIcon = showIcon;
        this.showRetry = showRetry;
        this.showClose = showClose;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.iconRes = iconRes;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        j_2 composer = (j_2) composerObject;
        ((Integer) changedObject).intValue();
        int changed = androidx.compose.runtime.d_2.d0(1);
        ErrorScreenKt.ErrorContent(style, dismissible, title, message, detail, buttonLabel, showIcon, showRetry, showClose, onRetry, onDismiss, modifier, composer, changed, androidx.compose.runtime.d_2.d0(iconRes));
        return Zb.l.a;
    }
}
