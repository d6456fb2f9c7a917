/*
 * Replays an ActionButtons.IconLabel call from a captured title, color, style, line counts and
 * letter spacing. invoke needs a Composer first and a Number second and ignores the number's
 * value. The stored variant passes as is, while the stored flags get their lowest bit set before
 * d_2.d0 receives them.
 */
package app.ui.actionbuttons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.J_2;

import core.UnitValue;

public final class ComposeLambdaC implements callbacks.BinaryCallback {
    public final String title;
    public final long color;
    public final J_2 textStyle;
    public final Integer maxLines;
    public final long letterSpacing;
    public final Integer minLines;
    public final int flags;
    public final int variant;

    public ComposeLambdaC(String title, long color, J_2 textStyle, Integer maxLines, long letterSpacing, Integer minLines, int flags, int variant) {
        this.title = title;
        this.color = color;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.letterSpacing = letterSpacing;
        this.minLines = minLines;
        this.flags = flags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int variant = this.variant;
        // Argument order matters here, because color and letterSpacing are both long and maxLines
        // and minLines are both Integer, so a swap would still compile.
        ActionButtons.IconLabel(this.title, this.color, this.textStyle, this.maxLines, this.letterSpacing, this.minLines, (Composer) obj, androidx.compose.runtime.d_2.d0(this.flags | 1), variant);
        return UnitValue.INSTANCE;
    }
}
