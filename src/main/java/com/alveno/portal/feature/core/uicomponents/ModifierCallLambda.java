/*
 * Replays one of three composables that take only a modifier. Variant 0 calls
 * CoreUiComponents.screenFooter, 1 calls SheetContentKt.sheetContent, and any other value calls
 * NewsComposablesKt.ImagePlaceholder.
 */
package com.alveno.portal.feature.core.uicomponents;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import news.ui.NewsComposablesKt;
import sheetcontent.SheetContentKt;

public final class ModifierCallLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;

    /**
     * The middle int argument is discarded, so no changed flags are stored; each call in invoke
     * passes the fixed value 1 instead.
     */
    public ModifierCallLambda(Modifier modifier, int ignored, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer s = (Composer) composerArg;
        switch (variant) {
            case 0: {
                CoreUiComponents.screenFooter(modifier, s, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
            case 1: {
                SheetContentKt.sheetContent(modifier, s, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, including a negative one, lands here.
            default: {
                NewsComposablesKt.ImagePlaceholder(modifier, s, androidx.compose.runtime.d_2.d0(1));
                return Unit.INSTANCE;
            }
        }
    }
}
