/*
 * Builds a single static composable wrapper around EmptyListScreenContent.INSTANCE, once, when the
 * class is initialized.
 */
package com.alveno.portal.feature.itservice.ui.edit.search;

public abstract class SearchComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda;

    static {
        EmptyListScreenContent emptyListScreenContent = EmptyListScreenContent.INSTANCE;
        lambda = new androidx.compose.runtime.internal.a_2(144766634, emptyListScreenContent, false);
    }
}
