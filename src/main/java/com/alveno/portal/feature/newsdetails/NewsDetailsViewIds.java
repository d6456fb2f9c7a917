/*
 * Holds one public static int id, in a non-final field.
 */
package com.alveno.portal.feature.newsdetails;

public abstract class NewsDetailsViewIds {
    public static int newsDetailsViewId = 2131361796;
}
