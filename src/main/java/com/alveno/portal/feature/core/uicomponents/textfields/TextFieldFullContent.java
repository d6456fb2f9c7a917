/*
 * Holds every argument of one TextFieldsKt.HintTextField call and repeats that call when invoked
 * with a composer. The twenty-four value fields are passed in the order the constructor received
 * them. Constructor order, field order and HintTextField's parameter order must therefore stay
 * aligned. The four trailing ints become the call's final int arguments, three of them passed
 * through d0.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.runtime.Composer;
import functions.BinaryCallback;
import functions.OneArgFunction;
import lang.Unit;

public final class TextFieldFullContent implements BinaryCallback {
    public final String value;
    public final OneArgFunction onValueChange;
    public final String label;
    public final androidx.compose.ui.o_2 modifier;
    public final boolean singleLine;
    public final boolean enabled;
    public final String placeholder;
    public final boolean readOnly;
    public final String prefix;
    public final boolean isError;
    public final int maxLines;
    public final boolean showCounter;
    public final boolean allowBlank;
    public final androidx.compose.runtime.internal.a_2 leadingIcon;
    public final BinaryCallback supportingText;
    public final BinaryCallback trailingIcon;
    public final long cursorBrush;
    public final boolean keyboardActions;
    public final androidx.compose.foundation.text.s_2 textStyle;
    public final boolean shape;
    public final OneArgFunction onSubmit;
    public final androidx.compose.ui.text.style.p_2 textAlign;
    public final Integer minLines;
    public final androidx.compose.foundation.interaction.l interactionSource;
    /**
     * Only flags gets its low bit set before d0. Flags 2 is passed as d0(3), changed 2 as d0(2),
     * and changed3 without d0.
     */
    public final int flags;
    public final int changed;
    public final int changed2;
    public final int changed3;

    /**
     * Parameters map onto fields by position. str goes to value, str2 to label, str3 to
     * placeholder, str4 to prefix, i to maxLines, j to cursorBrush and num to minLines. i2 to i5
     * go to flags, changed, changed2 and changed3.
     */
    public TextFieldFullContent(
            String str,
            OneArgFunction oneArgFunction,
            String str2,
            androidx.compose.ui.o_2 modifier,
            boolean z,
            boolean z2,
            String str3,
            boolean z3,
            String str4,
            boolean z4,
            int i,
            boolean z5,
            boolean z6,
            androidx.compose.runtime.internal.a_2 composableLambda,
            BinaryCallback binaryCallback,
            BinaryCallback binaryCallback2,
            long j,
            boolean z7,
            androidx.compose.foundation.text.s_2 s_2Var,
            boolean z8,
            OneArgFunction oneArgFunction2,
            androidx.compose.ui.text.style.p_2 p_2Var,
            Integer num,
            androidx.compose.foundation.interaction.l lVar,
            int i2,
            int i3,
            int i4,
            int i5) {
        this.value = str;
        this.onValueChange = oneArgFunction;
        this.label = str2;
        this.modifier = modifier;
        this.singleLine = z;
        this.enabled = z2;
        this.placeholder = str3;
        this.readOnly = z3;
        this.prefix = str4;
        this.isError = z4;
        this.maxLines = i;
        this.showCounter = z5;
        this.allowBlank = z6;
        this.leadingIcon = composableLambda;
        this.supportingText = binaryCallback;
        this.trailingIcon = binaryCallback2;
        this.cursorBrush = j;
        this.keyboardActions = z7;
        this.textStyle = s_2Var;
        this.shape = z8;
        this.onSubmit = oneArgFunction2;
        this.textAlign = p_2Var;
        this.minLines = num;
        this.interactionSource = lVar;
        this.flags = i2;
        this.changed = i3;
        this.changed2 = i4;
        this.changed3 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iD0 = androidx.compose.runtime.d_2.d0(this.flags | 1);
        int iD02 = androidx.compose.runtime.d_2.d0(this.changed);
        int iD03 = androidx.compose.runtime.d_2.d0(this.changed2);
        androidx.compose.foundation.interaction.l lVar = this.interactionSource;
        int i = this.changed3;
        // Arguments follow the field declarations, then the composer, the three d0 results and
        // changed3 as is.
        TextFieldsKt.HintTextField(
                this.value,
                this.onValueChange,
                this.label,
                this.modifier,
                this.singleLine,
                this.enabled,
                this.placeholder,
                this.readOnly,
                this.prefix,
                this.isError,
                this.maxLines,
                this.showCounter,
                this.allowBlank,
                this.leadingIcon,
                this.supportingText,
                this.trailingIcon,
                this.cursorBrush,
                this.keyboardActions,
                this.textStyle,
                this.shape,
                this.onSubmit,
                this.textAlign,
                this.minLines,
                lVar,
                composer,
                iD0,
                iD02,
                iD03,
                i);
        return Unit.INSTANCE;
    }
}
