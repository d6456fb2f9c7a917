/*
 * Holds every argument for DimensionUtils.CommentInputSheet and, when the composer invokes it,
 * forwards them unchanged together with the composer. The flags value it sends is the constant
 * d_2.d0(1). The int passed as the second argument is unboxed but otherwise ignored.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import comments.DimensionUtils;

import core.Unit;

import functions.ActionCallback;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class CommentInputSheetContent implements BinaryCallback {
    public final String title;
    public final String subtitle;
    public final String comment;
    /**
     * Passed through to CommentInputSheet as is; nothing here checks the comment against it.
     */
    public final int maxLength;
    public final OneArgFunction onCommentChange;
    public final boolean submitEnabled;
    public final int buttonTextRes;
    public final ActionCallback onSubmit;
    public final int iconRes;
    public final ActionCallback onDismiss;
    public final androidx.compose.ui.o_2 modifier;

    public CommentInputSheetContent(String title, String subtitle, String comment, int maxLength, OneArgFunction onCommentChange, boolean submitEnabled, int buttonTextRes, ActionCallback onSubmit, int iconRes, ActionCallback onDismiss, androidx.compose.ui.o_2 modifier, int changed) {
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
        // The argument order must match CommentInputSheet's parameter list exactly. title,
        // subtitle and comment are all Strings, and submitEnabled sits among ints, so a swap would
        // still compile.
        DimensionUtils.CommentInputSheet(this.title, this.subtitle, this.comment, this.maxLength, this.onCommentChange, this.submitEnabled, this.buttonTextRes, this.onSubmit, this.iconRes, this.onDismiss, this.modifier, composer, d_2.d0(1));
        return Unit.INSTANCE;
    }
}
