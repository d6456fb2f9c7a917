/*
 * Holds every argument of one CoreUiComponents.SelectableItem call so that call can be repeated
 * later with the same inputs. invoke takes a Composer and an Integer, never reads the Integer's
 * value, and passes the stored value, content, onChange, checked, enabled, elevation and modifier
 * through unchanged, with flags derived from changedFlags.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;

public final class BoxedValueLambda implements mc.e_2 {
    public final Object value;
    public final androidx.compose.runtime.internal.a_2 content;
    public final mc.c_2 onChange;
    public final boolean checked;
    public final boolean enabled;
    public final float elevation;
    public final androidx.compose.ui.o_2 modifier;
    public final int changedFlags;

    public BoxedValueLambda(Object value, androidx.compose.runtime.internal.a_2 content, mc.c_2 onChange, boolean checked,
            boolean enabled, float elevation, androidx.compose.ui.o_2 modifier, int changedFlags) {
        this.value = value;
        this.content = content;
        this.onChange = onChange;
        this.checked = checked;
        this.enabled = enabled;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the captured flags before they go to d0, so for example changedFlags
        // 6 becomes 7.
        int $changed = androidx.compose.runtime.d_2.d0(changedFlags | 1);
        androidx.compose.runtime.internal.a_2 content = this.content;
        float elevation = this.elevation;
        androidx.compose.ui.o_2 modifier = this.modifier;
        CoreUiComponents.SelectableItem(
                value,
                content,
                onChange,
                checked,
                enabled,
                elevation,
                modifier,
                composer,
                $changed);
        return Zb.l.a;
    }
}
