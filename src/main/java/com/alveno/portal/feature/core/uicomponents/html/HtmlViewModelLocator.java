/*
 * Passes the HTML view model class name from HtmlViewModelName to b_2.c and casts the result to
 * String.
 */
package com.alveno.portal.feature.core.uicomponents.html;

import bh.b_2;
import ch.a_2;

abstract public class HtmlViewModelLocator implements a_2 {
    public static String resolveViewModelClass() {
        return (String) b_2.c(HtmlViewModelName.getViewModelClassName());
    }
}
