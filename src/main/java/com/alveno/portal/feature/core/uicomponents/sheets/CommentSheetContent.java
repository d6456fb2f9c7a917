/*
 * Stores the arguments of a DimensionUtils.CommentSheet call and replays them when invoked with a
 * composer. Those arguments are visibility, title, text, change and submit callbacks, length and
 * line limits, the modifier and the hint. The flags it passes are always d_2.d0(1), while the
 * stored defaults value is forwarded unchanged.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;

import comments.DimensionUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class CommentSheetContent implements Function2 {
    public final boolean visible;
    public final String title;
    public final String comment;
    public final Function1 onCommentChange;
    public final boolean submitEnabled;
    public final int maxLength;
    public final Function0 onSubmit;
    public final Function0 onDismiss;
    /**
     * Typed as Modifier.Companion, so only the companion object itself fits here, not a chained
     * modifier.
     */
    public final Modifier.Companion modifier;
    public final String hint;
    public final int minLines;
    public final int maxLines;
    /**
     * Forwarded to CommentSheet as is, without being combined with any other bit.
     */
    public final int defaults;

    public CommentSheetContent(boolean visible, String title, String comment, Function1 onCommentChange, boolean submitEnabled, int maxLength, Function0 onSubmit, Function0 onDismiss, Modifier.Companion modifier, String hint, int minLines, int maxLines, int changed, int defaults) {
        this.visible = visible;
        this.title = title;
        this.comment = comment;
        this.onCommentChange = onCommentChange;
        this.submitEnabled = submitEnabled;
        this.maxLength = maxLength;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.hint = hint;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.defaults = defaults;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = d_2.d0(1);
        String comment = this.comment;
        int maxLines = this.maxLines;
        int defaults = this.defaults;
        // title, comment and hint are all Strings, and maxLength, minLines and maxLines are all
        // ints, so this order must stay matched to CommentSheet or values swap without a compile
        // error.
        DimensionUtils.CommentSheet(this.visible, this.title, comment, this.onCommentChange, this.submitEnabled, this.maxLength, this.onSubmit, this.onDismiss, this.modifier, this.hint, this.minLines, maxLines, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
