/*
 * Draws a downward-pointing arrow through CoreUiComponents.arrow as a composable body with no
 * captured state. It is exposed as the single shared instance wrapped by IconComposables.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;

public final class ArrowIconLambda implements mc.e_2 {
    public static final ArrowIconLambda instance = new ArrowIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the low two bits of the second argument equal 2 and B() on the composer returns
        // true, only O() is called and the arrow is not drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $composer).B()) {
            composerImpl.O();
        } else {
            CoreUiComponents.arrow(ArrowDirection.Down, null, 0.0f, 0L, $composer, 6, 14);
        }
        return Zb.l.a;
    }
}
