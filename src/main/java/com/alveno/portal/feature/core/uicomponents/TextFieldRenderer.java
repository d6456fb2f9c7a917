/*
 * Replays one call to CoreUiComponents.AnnotatedTextBlock with every value captured at
 * construction when Compose invokes it with a composer; the second argument of invoke is not read.
 * Only the changed flags are adjusted, by OR 1 and then d_2.d0, while defaultFlags is passed on
 * unchanged.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldRenderer implements Function2 {
    public final float alpha;
    public final androidx.compose.ui.o_2 modifier;
    public final Integer leadingIconRes;
    public final androidx.compose.ui.text.g_2 textStyle;
    public final mc.a_2 onTrailingClick;
    public final mc.a_2 onClick;
    public final Integer trailingIconRes;
    public final int leadingIconTint;
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    public final boolean singleLine;

    /**
     * readOnly is declared after this constructor but is still assigned here. As a final field, it
     * must be set exactly once in every constructor.
     */
    public TextFieldRenderer(androidx.compose.ui.text.g_2 textStyle,
                             androidx.compose.ui.o_2 modifier, Integer leadingIconRes, int leadingIconTint,
                             Integer trailingIconRes, boolean enabled, mc.a_2 onClick, boolean readOnly,
                             mc.a_2 onTrailingClick, boolean singleLine, float alpha,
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
    public final boolean readOnly;

    @Override
    public final Object invoke(Object composer, Object intArg) {
        j_2 currentComposer = (j_2) composer;
        // For example, 0 becomes 1 and 8 becomes 9 before d_2.d0; an odd value is left unchanged
        // by the OR.
        int composerFlags = d_2.d0(this.changedFlags | 1);
        androidx.compose.ui.text.g_2 textStyle = this.textStyle;
        androidx.compose.ui.o_2 modifier2 = this.modifier;
        Integer leadingIcon = this.leadingIconRes;
        // leadingIconTint is forwarded in the fourth argument position, right after the leading
        // icon, under the local name outerPadding.
        int outerPadding = this.leadingIconTint;
        Integer trailingIcon = this.trailingIconRes;
        boolean enabled = this.enabled;
        mc.a_2 onIconClick = this.onClick;
        boolean readOnly = this.readOnly;
        mc.a_2 onTrailingClick = this.onTrailingClick;
        boolean singleLine = this.singleLine;
        float alpha = this.alpha;
        int defaultFlags = this.defaultFlags;
        int updatedFlags = composerFlags;
        CoreUiComponents.AnnotatedTextBlock(textStyle, modifier2, leadingIcon, outerPadding, trailingIcon, enabled, onIconClick, readOnly, onTrailingClick, singleLine, alpha, currentComposer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
