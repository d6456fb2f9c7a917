package com.alveno.portal.feature.core.uicomponents.list;

import androidx.compose.runtime.internal.a_2;

/**
 * Static composable lambdas for list headers, each built once when the class loads with its own
 * fixed key.
 */
public abstract class ListHeaderComposables {
    public static final a_2 itemContentAlt;
    public static final a_2 spacer;

    static {
        itemContentAlt = new a_2(-529373227, ComposeSlotContent.ITEM_CONTENT_ALT, false);
        spacer = new a_2(-1372343668, ComposeSlotContent.SPACER, false);
    }

}
