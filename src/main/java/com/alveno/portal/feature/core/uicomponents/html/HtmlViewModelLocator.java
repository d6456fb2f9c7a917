/*
 * Passes the HTML view model class name from HtmlViewModelName to Preconditions.checkNotNullFromProvides and casts the result to
 * String.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import dagger.internal.Preconditions;
import javax.inject.Provider;

abstract public class HtmlViewModelLocator implements Provider {
    public static String resolveViewModelClass() {
        return (String) Preconditions.checkNotNullFromProvides(HtmlViewModelName.getViewModelClassName());
    }
}
