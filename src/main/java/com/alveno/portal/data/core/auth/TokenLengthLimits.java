/*
 * Holds one shared Range from 10 to 512, inclusive at both ends.
 */
package com.alveno.portal.data.core.auth;

import android.util.Range;

public abstract class TokenLengthLimits {
    public static final Range lengthRange = new Range(10, 512);
}
