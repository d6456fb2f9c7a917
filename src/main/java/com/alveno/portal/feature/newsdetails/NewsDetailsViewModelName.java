/*
 * Returns a fixed, fully qualified class name as a plain string literal.
 */
package com.alveno.portal.feature.newsdetails;

public abstract class NewsDetailsViewModelName {
    public static String viewModelClassName() {
        return "com.alveno.portal.feature.newsdetails.NewsDetailsViewModel";
    }
}
