/*
 * Reads a boolean extra from an Intent, giving false when the extra is absent; a null Intent
 * throws NullPointerException.
 */
package com.alveno.portal.ui.activity;

import android.content.Intent;

// Reads the flag that lets the screen-lock check be skipped.
public abstract class ScreenLockIntents {
    // Whether the intent carries the "skipScreenLockCheck" flag.
    public static final boolean isScreenLockSkipped(Intent intent) {
        return readSkipScreenLockExtra(intent);
    }

    private static final boolean readSkipScreenLockExtra(Intent intent) {
        return intent.getBooleanExtra("skipScreenLockCheck", false);
    }
}
