/*
 * Creates one a_2 instance when the class loads, from ReferencesEmptyState.INSTANCE with a fixed
 * int key and false, and keeps it in contentLambda.
 */
package com.alveno.portal.feature.references.ui;

// Composable lambda singletons of the references screen.
public abstract class ReferencesComposables {
    public static final androidx.compose.runtime.internal.a_2 contentLambda;

    static {
        ReferencesEmptyState emptyState = ReferencesEmptyState.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.a_2(699721694, emptyState, false);
    }
}
