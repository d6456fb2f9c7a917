package com.alveno.portal.feature.core.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

/** The parcelable list under [key]: from API 33 through the typed call, before it through the untyped one. */
inline fun <reified T : Parcelable> Bundle.getParcelableArrayListAfterTiramisu(key: String): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getParcelableArrayList(key, T::class.java)
    else @Suppress("DEPRECATION") getParcelableArrayList(key)
