/*
 * Captures every argument of one ClaimFieldValidators.HtmlText call so the call can be replayed
 * later. invoke receives a Composer and an int, then passes the stored arguments, that composer, a
 * change value derived from the stored changed field, and defaults to HtmlText.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import lang.Unit;

import validation.ClaimFieldValidators;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.d_2;
import androidx.compose.ui.o_2;
import functions.BinaryCallback;
import functions.OneArgFunction;

public final class HtmlTextContent implements BinaryCallback {
    public final String text;
    public final o_2 modifier;
    public final boolean enabled;
    public final Integer minWidth;
    public final Integer maxWidth;
    public final Float minHeight;
    public final Float maxHeight;
    public final String contentDescription;
    public final OneArgFunction colors;
    public final Integer maxLines;
    public final HtmlViewModel style;
    /**
     * changed is kept raw and gets bit 0 forced on before d_2.d0 sees it on each invoke, e.g. 4
     * becomes 5 and 5 stays 5. defaults is forwarded exactly as stored.
     */
    public final int changed;
    public final int defaults;

    public HtmlTextContent(String setText, o_2 modifier, boolean isEnabled, Integer setMinWidth, Integer setMaxWidth, Float setMinHeight, Float setMaxHeight, String setDescription, OneArgFunction colors, Integer maxLines, HtmlViewModel style, int setChanged, int defaults) {
        text = setText; this.modifier = modifier; this.enabled = isEnabled; minWidth = setMinWidth;
        maxWidth = setMaxWidth; minHeight = setMinHeight; maxHeight = setMaxHeight;
        this.contentDescription = setDescription; this.colors = colors;
        this.maxLines = maxLines; this.style = style; changed = setChanged; this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        ClaimFieldValidators.HtmlText(text, modifier, enabled, minWidth, maxWidth, minHeight, maxHeight, contentDescription, colors, maxLines, style, composer, d_2.d0(changed | 1), defaults);
        return Unit.a;
    }
}
