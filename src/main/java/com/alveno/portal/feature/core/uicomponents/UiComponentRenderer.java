/*
 * Replays one call to CoreUiComponents.surfaceText with the label, flags, click action and content
 * slot captured at construction when Compose invokes it with a composer. The second argument of
 * invoke is not read; three stored flag words are forwarded instead.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UiComponentRenderer implements Function2 {
    public final boolean $enabled;
    public final androidx.compose.runtime.internal.a_2 $content;
    public final int $changed;
    /**
     * The second flag word; unlike $changed, it is not OR-ed with 1 before being forwarded.
     */
    public final int $changed1;
    public final int $default;
    public final boolean $isError;
    public final boolean $isLoading;
    public final boolean $isPrimary;
    public final boolean $isReadOnly;
    public final boolean $isRequired;
    public final boolean $isSecondary;
    public final String $label;
    public final mc.a_2 $onClick;
    public final androidx.compose.ui.o_2 $modifier;

    public UiComponentRenderer(String label, boolean enabled, androidx.compose.ui.o_2 modifier, boolean isPrimary, boolean isSecondary, boolean isLoading, boolean isError, boolean isRequired, boolean isReadOnly, mc.a_2 onClick, androidx.compose.runtime.internal.a_2 content, int changed, int changed1, int defaultFlags) {
        this.$label = label;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$isPrimary = isPrimary;
        this.$isSecondary = isSecondary;
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$isRequired = isRequired;
        this.$isReadOnly = isReadOnly;
        this.$onClick = onClick;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        j_2 currentComposer = (j_2) composer;
        // Only $changed gets bit 0 set before d_2.d0, so 2 becomes 3. $changed1 goes through
        // d_2.d0 unchanged, and $default is passed raw, so swapping the three words changes which
        // one gets the extra bit.
        CoreUiComponents.surfaceText(this.$label, this.$enabled, this.$modifier, this.$isPrimary, this.$isSecondary, this.$isLoading, this.$isError, this.$isRequired, this.$isReadOnly, this.$onClick, this.$content, currentComposer, d_2.d0(this.$changed | 1), d_2.d0(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
