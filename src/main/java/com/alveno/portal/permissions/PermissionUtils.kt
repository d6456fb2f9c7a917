/*
 * Reports whether the running Android SDK level reaches the permission's minVersion.
 */
package com.alveno.portal.permissions

import android.os.Build

fun Permission.isSupported() = Build.VERSION.SDK_INT >= minVersion
