/*
 * Holds a text, a modifier, an Integer label style, a long color, a changed mask and a line limit,
 * and forwards them to one of three composables by kind. Kind 0 calls
 * ReferenceDetailsScreenKt.DetailText, kind 1 calls DocumentCardComponents.DocumentCardRow, and
 * any other value calls ReferenceDetailsScreenKt.DetailValue. $text is typed CharSequence and cast
 * in each branch, so the text's actual type must match the kind chosen.
 */
package com.alveno.portal.feature.references.ui.details;

import Zb.l;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;

import com.alveno.portal.feature.uss.ui.documentcard.DocumentCardComponents;

public final class DetailsTextLambda implements mc.e_2 {
    public final o_2 $modifier;
    public final CharSequence $text;
    public final int $maxLines;
    public final Integer $labelStyle;
    public final long $color;

    /**
     * kind comes from the caller. With 0 or 1, $text must be a String; with any other value it
     * must be an androidx.compose.ui.text.g_2, or invoke throws ClassCastException.
     */
    public DetailsTextLambda(CharSequence text, o_2 modifier, Integer labelStyle, long color, int changed, int maxLines, int kind) {
        this.$text = text;
        this.$modifier = modifier;
        this.$labelStyle = labelStyle;
        this.$color = color;
        this.kind = kind;
        this.$$changed = changed;
        this.$maxLines = maxLines;
    }

    /**
     * Always builds a kind 1 instance, and its String parameter guarantees that the cast in the
     * DocumentCardRow branch succeeds.
     */
    public DetailsTextLambda(int changed, int unused, int maxLines, long color, o_2 modifier, Integer labelStyle, String text) {
        this.kind = 1;
        this.$$changed = changed;
        this.$labelStyle = labelStyle;
        this.$text = text;
        this.$color = color;
        this.$modifier = modifier;
        this.$maxLines = maxLines;
    }
    public final int $$changed;
    // Selects which of the merged lambdas this instance runs.
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ReferenceDetailsScreenKt.DetailText(
                        (String) $text,
                        $modifier,
                        $labelStyle,
                        $color,
                        composer,
                        d_2.d0($$changed | 1),
                        $maxLines);
                return l.a;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // $$changed goes in unmodified as the first argument and d_2.d0 gets 1. The other
                // branches instead pass $$changed | 1 to d_2.d0, so 2 becomes 3.
                DocumentCardComponents.DocumentCardRow(
                        $$changed,
                        $labelStyle,
                        (String) $text,
                        $color,
                        $modifier,
                        composer2,
                        d_2.d0(1),
                        $maxLines);
                return l.a;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ReferenceDetailsScreenKt.DetailValue(
                        (androidx.compose.ui.text.g_2) $text,
                        $modifier,
                        $labelStyle,
                        $color,
                        composer3,
                        d_2.d0($$changed | 1),
                        $maxLines);
                return l.a;
        }
    }
}
