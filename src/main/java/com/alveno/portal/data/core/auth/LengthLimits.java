/*
 * Holds one shared android.util.Range from 10 to 512, inclusive at both ends, which every call to
 * lengthLimits() returns.
 */
package com.alveno.portal.data.core.auth;

import android.util.Range;

public abstract class LengthLimits {
    private static final Range limits = new Range<>(10, 512);
    public static final Range lengthLimits() {
        return limits;
    }
}
