/*
 * Supplies the document list view model's fully qualified class name as a fixed string.
 */
package com.alveno.portal.feature.signdoc;

public abstract class DocsListViewModelName {
    public static String getClassName() {
        return "com.alveno.portal.feature.signdoc.DocsListViewModel";
    }
}
