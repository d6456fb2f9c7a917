/*
 * Builds seven untracked composable lambda instances at class load, each under its own fixed key,
 * wrapping list slot bodies from ComposeSlotContent and CreateRequestButton. Only the ITEM_CONTENT
 * one is kept in a field.
 */
package com.alveno.portal.feature.core.uicomponents.list;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ListComposables {
    public static final ComposableLambda itemContent;

    static {
        itemContent = ComposableLambdaKt.composableLambdaInstance(484396945, false, ComposeSlotContent.ITEM_CONTENT);
        ComposableLambdaKt.composableLambdaInstance(1800454400, false, ComposeSlotContent.TEXT_TITLE);
        ComposableLambdaKt.composableLambdaInstance(948579003, false, ComposeSlotContent.TITLE_TEXT);
        // This wraps the variant-0 CreateRequestButton branch; the later call wraps the variant-1
        // branch.
        ComposableLambdaKt.composableLambdaInstance(-965161963, false, CreateRequestButton.primary);
        ComposableLambdaKt.composableLambdaInstance(207073069, false, ComposeSlotContent.TEXT_FIELD);
        ComposableLambdaKt.composableLambdaInstance(112337490, false, ComposeSlotContent.MODIFIER);
        ComposableLambdaKt.composableLambdaInstance(1398032696, false, CreateRequestButton.alternate);
    }

}
