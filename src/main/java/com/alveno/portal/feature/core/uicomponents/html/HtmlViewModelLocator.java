/*
 * Passes the HTML view model class name from HtmlViewModelName to b_2.c and casts the result to
 * String.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

abstract public class HtmlViewModelLocator implements Factory {
    public static String resolveViewModelClass() {
        return (String) Preconditions.c(HtmlViewModelName.getViewModelClassName());
    }
}
