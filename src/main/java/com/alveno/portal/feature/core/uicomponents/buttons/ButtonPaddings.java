/*
 * Singleton holding a button content padding of 12 on every side, computed once in the static
 * initialiser.
 */
package com.alveno.portal.feature.core.uicomponents.buttons;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;

import u0.i_2;

public final class ButtonPaddings {
    public static final ButtonPaddings INSTANCE = new ButtonPaddings();
    private static final float horizontalPadding;
    private static final float verticalPadding;
    private static final PaddingValues contentPadding;

    static {
        // Both paddings come from this one value through i_2.k, so editing it changes all four
        // sides.
        float f = 12;
        horizontalPadding = i_2.k(f);
        verticalPadding = i_2.k(f);
        // horizontalPadding fills the first and third arguments, and verticalPadding fills the
        // second and fourth.
        contentPadding = PaddingKt.d(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    public final float getHorizontalPadding() {
        return horizontalPadding;
    }

    public final PaddingValues getContentPadding() {
        return contentPadding;
    }

    private ButtonPaddings() {}
}
