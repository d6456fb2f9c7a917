/*
 * Captures every argument of one SelectorTextField call, so the field can be drawn again with the
 * same text, value, options, validation result, callbacks and flags. invoke only type-checks its
 * Integer argument and ignores its value. It forwards the captured values with the composer it is
 * given and returns the unit value.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.alveno.portal.feature.core.uicomponents.textfields.ValidationResult;

import java.util.List;

public final class SelectorFieldLambda implements mc.e_2 {

    public final String text;
    public final Object value;
    public final mc.c_2 onValueChange;
    public final String placeholder;
    /**
     * The constructor accepts only a List, but the field is declared as Object, so invoke casts it
     * back to List before forwarding it.
     */
    public final Object options;
    public final Modifier modifier;
    public final ValidationResult validation;
    public final mc.c_2 onOptionSelected;
    public final boolean enabled;
    public final String supportingText;
    public final boolean readOnly;
    public final mc.c_2 onFocusChange;
    /**
     * This flag word from the original call gets bit 1 set and goes through d0 on each call of
     * invoke.
     */
    public final int changed;
    /**
     * Passed to SelectorTextField untouched on every call.
     */
    public final int defaultFlags;

    public SelectorFieldLambda(String text, Object value, mc.c_2 onValueChange, String placeholder, List options, Modifier modifier, ValidationResult validation, mc.c_2 onOptionSelected, boolean enabled, String supportingText, boolean readOnly, mc.c_2 onFocusChange, int changed, int defaultFlags) {
        this.text = text;
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.options = options;
        this.modifier = modifier;
        this.validation = validation;
        this.onOptionSelected = onOptionSelected;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.readOnly = readOnly;
        this.onFocusChange = onFocusChange;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // ORing with 1 turns 0 into 1 and leaves 3 as 3; the result is then given to d0.
        int updatedChanged = androidx.compose.runtime.d_2.d0(this.changed | 1);
        Object options = this.options;
        mc.c_2 onFocusChange = this.onFocusChange;
        int defaultFlags = this.defaultFlags;
        // The order must match SelectorTextField exactly, with the composer after onFocusChange.
        // The three mc.c_2 callbacks and the two booleans share types, so swapping any of them
        // would still compile.
        CoreUiComponents.SelectorTextField(this.text, this.value, this.onValueChange, this.placeholder, (List) options, this.modifier, this.validation, this.onOptionSelected, this.enabled, this.supportingText, this.readOnly, onFocusChange, composer, updatedChanged, defaultFlags);
        return Zb.l.a;
    }
}
