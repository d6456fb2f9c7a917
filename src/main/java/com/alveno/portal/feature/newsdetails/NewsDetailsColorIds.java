/*
 * Holds one public static int id, in a non-final field.
 */
package com.alveno.portal.feature.newsdetails;

public abstract class NewsDetailsColorIds {
    public static int newsDetailsColorId = 2131099683;
}
