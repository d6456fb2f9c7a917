/*
 * Decides which helper text to hand to A1_2.b under a text field. The first case requires focus or
 * a false state value, showSupporting true, and a null or empty text. Then hint is passed, in the
 * error color if isError is true and the hint color otherwise. In every other case something is
 * passed only when showHint is true. That is hintText in the hint color, falling back to hint when
 * hintText is null.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.material3.A1_2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b0;
import functions.BinaryCallback;
import lang.Unit;
import app.theme.ThemeColors;

public final class SupportingTextContent implements BinaryCallback {
    public final boolean hasFocus;
    /**
     * Must hold a Boolean; the cast in invoke throws on any other value.
     */
    public final b0 state;

    public SupportingTextContent(boolean hasFocus,
            boolean showSupporting,
            String text,
            String hint,
            boolean isError,
            boolean showHint,
            String hintText,
            b0 state) {
        this.hasFocus = hasFocus;
        this.showSupporting = showSupporting;
        this.text = text;
        this.hint = hint;
        this.isError = isError;
        this.showHint = showHint;
        this.hintText = hintText;
        this.state = state;
    }

    public final boolean showSupporting;
    public final String text;
    public final String hint;
    public final boolean isError;
    public final boolean showHint;
    public final String hintText;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low bits equal to 2 with B() true lead only to O(). Otherwise, with hasFocus false and
        // state true, the first clause fails and the else branch runs whatever text holds. With
        // hasFocus true, showSupporting true and text "", the first branch runs.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).B()) {
            ((ComposerImpl) composer).O();
        } else if ((this.hasFocus || !((Boolean) this.state.getValue()).booleanValue()) && this.showSupporting
                && (this.text == null || this.text.length() == 0)) {
            ((ComposerImpl) composer).U(-184291272);
            // The color is the only part that depends on isError; both branches pass 131066 as the
            // last argument.
            A1_2.b(this.hint, null, this.isError ? ThemeColors.errorColor : ThemeColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) composer, 0, 0, 131066);
            ((ComposerImpl) composer).p(false);
        } else {
            ((ComposerImpl) composer).U(-184187670);
            if (this.showHint) {
                String str2 = this.hintText;
                // A null hintText falls back to hint, so hint serves both as the empty-field text
                // and as the default hint text.
                if (str2 == null) {
                    str2 = this.hint;
                }
                // Unlike the first branch, the color here never switches to errorColor, and 384 is
                // passed where the first branch passes 0.
                A1_2.b(str2, null, ThemeColors.hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (ComposerImpl) composer, 384, 0, 131066);
            }
            ((ComposerImpl) composer).p(false);
        }
        return Unit.INSTANCE;
    }

}
