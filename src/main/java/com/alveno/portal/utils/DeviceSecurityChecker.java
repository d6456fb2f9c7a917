/*
 * Reports whether the device is protected by a secure lock screen. On API 23 and above it asks
 * KeyguardManager.isDeviceSecure. On older versions it accepts either an enabled pattern lock
 * setting or a secure keyguard.
 */
package com.alveno.portal.utils;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public abstract class DeviceSecurityChecker {
    @TargetApi(23)
    private static boolean isDeviceSecureApi23(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isDeviceSecure();
    }

    private static boolean isPatternLockEnabled(Context context) {
        ContentResolver cr = context.getContentResolver();
        boolean result;
        try {
            // The setting counts only when its stored value is exactly 1. A missing setting is
            // treated as disabled.
            result = Settings.Secure.getInt(cr, Settings.Secure.LOCK_PATTERN_ENABLED) == 1;
        } catch (Settings.SettingNotFoundException e) {
            result = false;
        }
        return result;
    }

    private static boolean isKeyguardSecure2(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return keyguardManager.isKeyguardSecure();
    }

    public static boolean isDeviceSecure2(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT >= 23) {
            result = isDeviceSecureApi23(context);
        } else {
            // The || operator short-circuits, so the keyguard is queried only when the pattern
            // lock setting is not enabled.
            result = isPatternLockEnabled(context) || isKeyguardSecure2(context);
        }
        return result;
    }
}
