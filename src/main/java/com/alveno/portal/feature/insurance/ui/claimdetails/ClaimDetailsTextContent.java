/*
 * Defers one text composable chosen by kind: 0 goes to ClaimDetailsScreenKt.ClaimValueText, 1 to
 * ItServiceDetailsScreen.ValueText, and any other value to
 * ItServiceDetailsScreen.FormattedValueText. text is kept as a CharSequence so it can hold a
 * String for kinds 0 and 1, or an androidx.compose.ui.text.g_2 for the formatted path; invoke
 * casts it back.
 */
package com.alveno.portal.feature.insurance.ui.claimdetails;

import androidx.compose.runtime.Composer;

import com.alveno.portal.feature.itservice.ui.details.ItServiceDetailsScreen;

public final class ClaimDetailsTextContent implements mc.e_2 {
    public final int kind;
    public final CharSequence text;
    public final Integer textColor;
    public final androidx.compose.ui.o_2 modifier;
    public final int maxLines;
    public final long textSize;

    /**
     * This constructor takes kind as an argument and stores a String, so callers must pass 0 or 1.
     * Any other kind reaches the g_2 cast in invoke and throws ClassCastException.
     */
    public ClaimDetailsTextContent(int flags, int maxLines, int kind, long textSize, androidx.compose.ui.o_2 modifier, Integer textColor, String text) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.textSize = textSize;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.d_2.d0(1);
                ClaimDetailsScreenKt.ClaimValueText((String) this.text, this.modifier,
                        this.textColor, this.textSize, composer, changed, this.maxLines);
                return Zb.l.a;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                changed = androidx.compose.runtime.d_2.d0(1);
                int i = this.maxLines;
                ItServiceDetailsScreen.ValueText((String) this.text, this.modifier, this.textColor,
                        this.textSize, composer, changed, i);
                return Zb.l.a;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this kind, maxLines holds the second constructor's last int. It is ORed with
                // 1, passed through d_2.d0 and sent as the last argument, not as a line count.
                // Kinds 0 and 1 pass d_2.d0(1) and send maxLines separately.
                changed = androidx.compose.runtime.d_2.d0(this.maxLines | 1);
                Integer num = this.textColor;
                long j = this.textSize;
                ItServiceDetailsScreen.FormattedValueText((androidx.compose.ui.text.g_2) this.text, this.modifier, num, j, composer, changed);
                return Zb.l.a;
        }
    }

    /**
     * Always sets kind 2, so objects built here take the FormattedValueText path.
     */
    public ClaimDetailsTextContent(androidx.compose.ui.text.g_2 formattedText, androidx.compose.ui.o_2 modifier, Integer num, long j, int i) {
        this.kind = 2;
        this.text = formattedText;
        this.modifier = modifier;
        this.textColor = num;
        this.textSize = j;
        this.maxLines = i;
    }
}
