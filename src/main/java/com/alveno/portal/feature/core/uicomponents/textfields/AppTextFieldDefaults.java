/*
 * Supplies outlined text field colours for use during composition. Inside a replaceable group with
 * optional tracing, it asks OutlinedTextFieldDefaults for colours, sets three slots to palette
 * colour 13 and passes 0L for every other colour.
 */
package com.alveno.portal.feature.core.uicomponents.textfields;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.alveno.portal.feature.core.uicomponents.theme.AppColorPalette;

public final class AppTextFieldDefaults {
    public static final int $stable;
    public static final AppTextFieldDefaults INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new AppTextFieldDefaults();
    }

    public final TextFieldColors outlinedColors(Composer composer, int changed) {
        // Opens a group keyed 1502109271 that endReplaceableGroup must close before the method
        // returns. Skipping the close would leave the composer's group stack unbalanced.
        composer.startReplaceableGroup(1502109271);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1502109271, changed, -1,
                    "com.alveno.portal.feature.core.uicomponents.textfields.AppOutlinedTextFieldDefaults.colors (TextFields.kt:187)");
        }
        OutlinedTextFieldDefaults defaults = OutlinedTextFieldDefaults.INSTANCE;
        long focusedBorderColor = AppColorPalette.getPaletteColor13();
        long unfocusedBorderColor = AppColorPalette.getPaletteColor13();
        // Palette colour 13 goes into the ninth, twelfth and thirteenth arguments. Every other
        // colour argument is 0L, followed by the composer and fixed int arguments.
        TextFieldColors colors = defaults.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                AppColorPalette.getPaletteColor13(), 0L, null, focusedBorderColor, unfocusedBorderColor,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer,
                100663296, 432, 0, 0, 3072, 2147477247, 4095);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return colors;
    }

    private AppTextFieldDefaults() {}
}
