/*
 * Keeps the nine values needed to call ArrowComponents.ArrowToggle again and makes that call on
 * invoke with the supplied composer, ignoring invoke's second argument. Unlike the sibling
 * classes, no bit mask is stored, so every invoke produces the same flag argument.
 */
package app.ads.ui;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;

public final class ArrowToggleRestarter implements mc.e_2 {
    public final ArrowDirection startArrow;
    public final ArrowDirection endArrow;
    public final boolean enabled;
    public final mc.a_2 colors;
    public final androidx.compose.ui.l modifier;
    public final float iconSize;
    public final boolean selected;
    public final long startColor;
    public final long endColor;

    public ArrowToggleRestarter(ArrowDirection startArrow, ArrowDirection endArrow, boolean enabled, mc.a_2 colors, androidx.compose.ui.l modifier, float iconSize, boolean selected, long startColor, long endColor, int changedBits) {
        this.startArrow = startArrow;
        this.endArrow = endArrow;
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.iconSize = iconSize;
        this.selected = selected;
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final Object invoke(Object composer0, Object changed0) {
        androidx.compose.runtime.j_2 composer = (androidx.compose.runtime.j_2) composer0;
        // The flag is d0 applied to the fixed constant 3127, so it is the same for every
        // invocation and every instance.
        final int changed = androidx.compose.runtime.d_2.d0(3127);
        ArrowComponents.ArrowToggle(startArrow, endArrow, enabled, colors, modifier, iconSize, selected, startColor, endColor, composer, changed);
        return Zb.l.a;
    }
}
