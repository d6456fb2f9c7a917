/*
 * A composable lambda that resolves one string resource through d_2.H and passes it to A1_2.b. The
 * text style it uses is taken from the typography the composer supplies, and variant chooses among
 * three style and colour setups. It returns early when the composer allows skipping.
 */
package com.alveno.portal.feature.core.uicomponents.sheets;

import androidx.compose.material3.A1_2;
import androidx.compose.material3.L1_2;
import androidx.compose.material3.N1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.O0;

import core.Unit;

import functions.BinaryCallback;

import app.theme.ThemeColors;

public final class SheetTextContent implements BinaryCallback {
    public final int variant;
    public final int stringRes;

    public SheetTextContent(int stringRes, int variant) {
        this.variant = variant;
        this.stringRes = stringRes;
    }

    @Override // functions.BinaryCallback
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        // Only when the low two bits of the int argument equal 2 (such as 6 & 3 = 2) is
        // composerImpl.B() asked; if it returns true, O() is called and nothing else runs.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.B()) {
                composerImpl.O();
                return Unit.INSTANCE;
            }
        }
        String text = com.bumptech.glide.d_2.H(composer, this.stringRes);
        O0 typographyLocal = N1_2.a;
        // Reads typographyLocal from the composer as an L1_2; its fields j, l and n give the style
        // for variants 0, 1 and any other value.
        L1_2 typography = (L1_2) ((ComposerImpl) composer).k(typographyLocal);
        switch (variant) {
            case 0:
                A1_2.b(text, null, ThemeColors.headlineColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composer, 384, 0, 65530);
                break;
            case 1: {
                // Only variant 1 adds spacing, 16 on three sides and 0 on the fourth, through
                // a_2.v with a final argument of 8.
                float padding = 16;
                A1_2.b(text, androidx.compose.foundation.layout.a_2.v(androidx.compose.ui.l.a, padding, padding, padding, 0.0F, 8), ThemeColors.bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer, 48, 0, 65528);
                break;
            }
            default:
                // Any variant other than 0 or 1 passes 0L as the colour and uses no ThemeColors
                // value.
                A1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.n, composer, 0, 0, 65534);
                break;
        }
        return Unit.INSTANCE;
    }
}
