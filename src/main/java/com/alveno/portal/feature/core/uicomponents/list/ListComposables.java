package com.alveno.portal.feature.core.uicomponents.list;

import androidx.compose.runtime.internal.a_2;

/**
 * Holds the composable lambdas built once when the class loads; only itemContent is kept in a
 * field, and the rest are created and then dropped.
 */
public abstract class ListComposables {
    public static final a_2 itemContent;

    static {
        itemContent = new a_2(484396945, ComposeSlotContent.ITEM_CONTENT, false);
        new a_2(1800454400, ComposeSlotContent.TEXT_TITLE, false);
        new a_2(948579003, ComposeSlotContent.TITLE_TEXT, false);
        // Wraps CreateRequestButton.primary; the alternate instance is wrapped below with a
        // different key.
        new a_2(-965161963, CreateRequestButton.primary, false);
        new a_2(207073069, ComposeSlotContent.TEXT_FIELD, false);
        new a_2(112337490, ComposeSlotContent.MODIFIER, false);
        new a_2(1398032696, CreateRequestButton.alternate, false);
    }

}
