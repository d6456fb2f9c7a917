/*
 * Creates and keeps two untracked composable lambdas at class load, one for alternate item content
 * and one for the spacer slot, each under its own fixed key.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListHeaderComposables {
    public static final ComposableLambda itemContentAlt;
    public static final ComposableLambda spacer;

    static {
        itemContentAlt = ComposableLambdaKt.composableLambdaInstance(-529373227, false, ComposeSlotContent.ITEM_CONTENT_ALT);
        spacer = ComposableLambdaKt.composableLambdaInstance(-1372343668, false, ComposeSlotContent.SPACER);
    }

}
