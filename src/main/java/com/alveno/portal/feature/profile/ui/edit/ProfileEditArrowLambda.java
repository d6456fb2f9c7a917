/*
 * Composable body that draws a downward arrow through CoreUiComponents.arrow, and skips that work
 * when Compose reports it may. It holds no state, so one INSTANCE is shared by all callers.
 * ProfileEditComposableCache wraps that instance in a ComposableLambdaImpl.
 */
package com.alveno.portal.feature.profile.ui.edit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import com.alveno.portal.feature.core.uicomponents.ArrowDirection;
import com.alveno.portal.feature.core.uicomponents.CoreUiComponents;
import kotlin.jvm.functions.Function2;

public final class ProfileEditArrowLambda implements Function2 {
    public static final ProfileEditArrowLambda INSTANCE = new ProfileEditArrowLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        int i = 6;
        int i2 = 14;
        // Every other arrow parameter is passed as null or zero, followed by two fixed trailing
        // ints.
        CoreUiComponents.arrow(ArrowDirection.Down, null, 0.0f, 0L, composer, i, i2);
        return Unit.INSTANCE;
    }
}
