package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import comments.DimensionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda for CommentInputSheet; changed is accepted but dropped, and no defaults mask
 * exists.
 */
public final class CommentInputSheetContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String comment;
    public final int maxLength;
    public final Function1 onCommentChange;
    public final boolean submitEnabled;
    public final int buttonTextRes;
    public final Function0 onSubmit;
    public final int iconRes;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public CommentInputSheetContent(String title, String subtitle, String comment, int maxLength, Function1 onCommentChange, boolean submitEnabled, int buttonTextRes, Function0 onSubmit, int iconRes, Function0 onDismiss, Modifier modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.comment = comment;
        this.maxLength = maxLength;
        this.onCommentChange = onCommentChange;
        this.submitEnabled = submitEnabled;
        this.buttonTextRes = buttonTextRes;
        this.onSubmit = onSubmit;
        this.iconRes = iconRes;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Always passes d0(1) as flags, forcing recomposition without carrying the caller's change
        // bits.
        DimensionUtils.CommentInputSheet(this.title, this.subtitle, this.comment, this.maxLength, this.onCommentChange, this.submitEnabled, this.buttonTextRes, this.onSubmit, this.iconRes, this.onDismiss, this.modifier, composer, d_2.d0(1));
        return Unit.INSTANCE;
    }
}
