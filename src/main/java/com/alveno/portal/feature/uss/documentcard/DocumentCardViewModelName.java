/*
 * Returns a fixed string: the fully qualified class name of DocumentCardViewModel.
 */
package com.alveno.portal.feature.uss.documentcard;

public abstract class DocumentCardViewModelName {
    public static final String getViewModelClassName() {
        return "com.alveno.portal.feature.uss.documentcard.DocumentCardViewModel";
    }
}
