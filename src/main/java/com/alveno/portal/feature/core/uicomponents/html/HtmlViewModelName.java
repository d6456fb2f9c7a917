/*
 * Returns the fully qualified class name of the HTML view model as a fixed string.
 */
package com.alveno.portal.feature.core.uicomponents.html;

abstract public class HtmlViewModelName {
    public static String getViewModelClassName() {
        return "com.alveno.portal.feature.core.uicomponents.html.HtmlViewModel";
    }
}
