/*
 * Passes the HTML view model class name from HtmlViewModelName to b_2.c and casts the result to
 * String.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import bh.b_2;
import javax.inject.Provider;

abstract public class HtmlViewModelLocator implements Provider {
    public static String resolveViewModelClass() {
        return (String) b_2.c(HtmlViewModelName.getViewModelClassName());
    }
}
