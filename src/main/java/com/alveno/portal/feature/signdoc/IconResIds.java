/*
 * Holds the single integer image resource id of the signdoc feature.
 */
package com.alveno.portal.feature.signdoc;

public abstract class IconResIds {
    public static int signdocImageRes = 2131231071;
}
