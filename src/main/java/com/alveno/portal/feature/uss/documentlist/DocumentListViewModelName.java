/*
 * Returns a fixed string: the fully qualified class name of DocumentListViewModel.
 */
package com.alveno.portal.feature.uss.documentlist;

public abstract class DocumentListViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.uss.documentlist.DocumentListViewModel";
    }
}
