package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda that redraws AnnotatedTextBlock with the values captured from the last
 * composition.
 */
public final class TextFieldRenderer implements Function2 {
    public final float alpha;
    public final Modifier modifier;
    public final Integer leadingIconRes;
    public final androidx.compose.ui.text.g_2 textStyle;
    public final Function0 onTrailingClick;
    public final Function0 onClick;
    public final Integer trailingIconRes;
    public final int leadingIconTint;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean singleLine;

    public TextFieldRenderer(androidx.compose.ui.text.g_2 textStyle,
                             Modifier modifier, Integer leadingIconRes, int leadingIconTint,
                             Integer trailingIconRes, boolean enabled, Function0 onClick, boolean readOnly,
                             Function0 onTrailingClick, boolean singleLine, float alpha,
                             int changedFlags, int defaultFlags) {
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.leadingIconRes = leadingIconRes;
        this.leadingIconTint = leadingIconTint;
        this.trailingIconRes = trailingIconRes;
        this.enabled = enabled;
        this.onClick = onClick;
        this.readOnly = readOnly;
        this.onTrailingClick = onTrailingClick;
        this.singleLine = singleLine;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    /**
     * This field is declared after the constructor but is still assigned there; Java field order
     * does not affect this.
     */
    public final boolean readOnly;

    @Override
    public final Object invoke(Object composer, Object intArg) {
        Composer currentComposer = (Composer) composer;
        // Bit 1 forces recomposition. The defaults mask is forwarded unchanged so omitted
        // parameters keep their defaults.
        int composerFlags = d_2.d0(this.changedFlags | 1);
        androidx.compose.ui.text.g_2 textStyle = this.textStyle;
        Modifier modifier2 = this.modifier;
        Integer leadingIcon = this.leadingIconRes;
        // The stored leadingIconTint is passed in the argument position that AnnotatedTextBlock
        // receives as its fourth parameter, so renaming either side must keep the two aligned.
        int outerPadding = this.leadingIconTint;
        Integer trailingIcon = this.trailingIconRes;
        boolean enabled = this.enabled;
        Function0 onIconClick = this.onClick;
        boolean readOnly = this.readOnly;
        Function0 onTrailingClick = this.onTrailingClick;
        boolean singleLine = this.singleLine;
        float alpha = this.alpha;
        int defaultFlags = this.defaultFlags;
        int updatedFlags = composerFlags;
        CoreUiComponents.AnnotatedTextBlock(textStyle, modifier2, leadingIcon, outerPadding, trailingIcon, enabled, onIconClick, readOnly, onTrailingClick, singleLine, alpha, currentComposer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
