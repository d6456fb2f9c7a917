/*
 * Holds every argument of one TextFieldsKt.ValidatedTextField call and replays it when invoked
 * with a composer. Fields are passed in declaration order, which is also constructor order. The
 * ValidationResult given as formatValidator is stored in the field named keyboardOptions and
 * passed fourth. Of the three trailing ints, flags goes through d0 with its low bit set, changed
 * through d0 as is, and changed2 is passed without d0.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import functions.BinaryCallback;
import functions.OneArgFunction;
import lang.Unit;

public final class TextFieldWrapper implements BinaryCallback {
    public final String value;
    public final OneArgFunction onValueChange;
    public final String label;
    /**
     * Holds the ValidationResult argument, passed right after label.
     */
    public final ValidationResult keyboardOptions;
    public final androidx.compose.ui.o_2 modifier;
    public final boolean singleLine;
    /**
     * The placeholder and leadingIcon slots take a_2 values here, whereas TextFieldFullContent
     * stores a String placeholder.
     */
    public final androidx.compose.runtime.internal.a_2 placeholder;
    public final androidx.compose.runtime.internal.a_2 leadingIcon;
    public final boolean readOnly;
    public final boolean enabled;
    public final boolean isError;
    public final boolean showCounter;
    public final int maxLines;
    public final String prefix;
    public final androidx.compose.foundation.text.s_2 textStyle;
    public final OneArgFunction onSubmit;
    public final boolean allowBlank;
    public final androidx.compose.ui.text.style.p_2 textAlign;
    public final Integer minLines;
    public final androidx.compose.foundation.interaction.l interactionSource;
    /**
     * Example: flags 4 is sent as d0(5), changed 4 as d0(4) and changed2 4 as 4.
     */
    public final int flags;
    public final int changed;
    public final int changed2;

    /**
     * Positional mapping: str to value, str2 to label, z to singleLine, z2 to readOnly, z3 to
     * enabled, z4 to isError, z5 to showCounter. i goes to maxLines, str3 to prefix, z6 to
     * allowBlank and num to minLines. i2 to i4 go to flags, changed and changed2.
     */
    public TextFieldWrapper(
            String str,
            OneArgFunction oneArgFunction,
            String str2,
            ValidationResult formatValidator,
            androidx.compose.ui.o_2 modifier,
            boolean z,
            androidx.compose.runtime.internal.a_2 composableLambda,
            androidx.compose.runtime.internal.a_2 composableLambda2,
            boolean z2,
            boolean z3,
            boolean z4,
            boolean z5,
            int i,
            String str3,
            androidx.compose.foundation.text.s_2 s_2Var,
            OneArgFunction oneArgFunction2,
            boolean z6,
            androidx.compose.ui.text.style.p_2 p_2Var,
            Integer num,
            androidx.compose.foundation.interaction.l lVar,
            int i2,
            int i3,
            int i4) {
        this.value = str;
        this.onValueChange = oneArgFunction;
        this.label = str2;
        this.keyboardOptions = formatValidator;
        this.modifier = modifier;
        this.singleLine = z;
        this.placeholder = composableLambda;
        this.leadingIcon = composableLambda2;
        this.readOnly = z2;
        this.enabled = z3;
        this.isError = z4;
        this.showCounter = z5;
        this.maxLines = i;
        this.prefix = str3;
        this.textStyle = s_2Var;
        this.onSubmit = oneArgFunction2;
        this.allowBlank = z6;
        this.textAlign = p_2Var;
        this.minLines = num;
        this.interactionSource = lVar;
        this.flags = i2;
        this.changed = i3;
        this.changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iD0 = androidx.compose.runtime.d_2.d0(this.flags | 1);
        int iD02 = androidx.compose.runtime.d_2.d0(this.changed);
        androidx.compose.foundation.interaction.l lVar = this.interactionSource;
        int i = this.changed2;
        TextFieldsKt.ValidatedTextField(
                this.value,
                this.onValueChange,
                this.label,
                this.keyboardOptions,
                this.modifier,
                this.singleLine,
                this.placeholder,
                this.leadingIcon,
                this.readOnly,
                this.enabled,
                this.isError,
                this.showCounter,
                this.maxLines,
                this.prefix,
                this.textStyle,
                this.onSubmit,
                this.allowBlank,
                this.textAlign,
                this.minLines,
                lVar,
                composer,
                iD0,
                iD02,
                i);
        return Unit.INSTANCE;
    }
}
