/*
 * Holds one public static int id, in a non-final field.
 */
package com.alveno.portal.feature.newsdetails;

public abstract class NewsDetailsStringIds {
    public static int newsDetailsStringId = 2132017365;
}
