/*
 * Holds one shared ComposableLambdaImpl around the SearchIllustration singleton, so every caller
 * reads the same static instance.
 */
package com.alveno.portal.feature.core.uicomponents.screen.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SearchScreenComposables {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-2100328614, SearchIllustration.INSTANCE, false);
}
