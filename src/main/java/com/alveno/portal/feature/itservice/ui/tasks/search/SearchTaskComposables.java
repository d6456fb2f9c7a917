/*
 * Creates one shared a_2 at class load, wrapping EmptyStateContent.INSTANCE with a fixed int and
 * false.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search;

public abstract class SearchTaskComposables {
    public static final androidx.compose.runtime.internal.a_2 content;

    static {
        EmptyStateContent emptyStateContent = EmptyStateContent.INSTANCE;
        content = new androidx.compose.runtime.internal.a_2(-995574738, emptyStateContent, false);
    }
}
