/*
 * Creates a new w0_2 on each call from a colour and a RippleAlpha, passing null as the third
 * argument.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material3.w0_2;

public abstract class SelectionColorsKt {
    // Ripple of the given color, fully opaque in every interaction state
    public static final w0_2 rippleConfiguration(long color) {
        return new w0_2(color, new RippleAlpha(1.0F, 1.0F, 1.0F, 1.0F), null);
    }
}
