/*
 * Stores the eleven inputs of a CoreUiComponents.StyledText call and repeats that call when
 * invoked with a Composer. The text, the four long color values, the line and overflow settings,
 * the click callback and the style flow through unchanged; only the flags are adjusted before use.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;

public final class StyledTextLambda implements mc.e_2 {
    public final String text;
    /**
     * The four colors are kept as raw long values and reach StyledText in the same order the
     * constructor received them, so swapping two constructor arguments swaps the colors silently.
     */
    public final long color;
    public final long backgroundColor;
    public final long borderColor;
    public final long contentColor;
    public final int minLines;
    public final boolean singleLine;
    public final int overflow;
    public final mc.c_2 onClick;
    public final androidx.compose.ui.text.J_2 style;
    public final int changedFlags;

    public StyledTextLambda(String text, long color, long backgroundColor, long borderColor, long contentColor, int minLines, boolean singleLine,
            int overflow, mc.c_2 onClick, androidx.compose.ui.text.J_2 style, int changedFlags) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.contentColor = contentColor;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.overflow = overflow;
        this.onClick = onClick;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the captured flags before d0, for example 0 becomes 1, and the result goes
        // to StyledText as its last argument.
        int $changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        mc.c_2 onClick = this.onClick;
        androidx.compose.ui.text.J_2 style = this.style;
        CoreUiComponents.StyledText(
                text,
                color,
                backgroundColor,
                borderColor,
                contentColor,
                minLines,
                singleLine,
                overflow,
                onClick,
                style,
                composer,
                $changed);
        return Zb.l.a;
    }
}
