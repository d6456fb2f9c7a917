/*
 * Returns a fixed string: the fully qualified class name of DocumentSearchViewModel.
 */
package com.alveno.portal.feature.uss.search;

public abstract class DocumentSearchViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.uss.search.DocumentSearchViewModel";
    }
}
