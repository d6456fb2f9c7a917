/*
 * noOp has an empty body, so calling it has no effect.
 */
package com.alveno.portal.utils;

public abstract class ReservedHelper {
    public static void noOp() {
        // intentionally empty
    }
}
