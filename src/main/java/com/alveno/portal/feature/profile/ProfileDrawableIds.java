/*
 * Holds one public static int id, in a non-final field.
 */
package com.alveno.portal.feature.profile;

public abstract class ProfileDrawableIds {
    public static int profileImageId = 2131231171;
}
