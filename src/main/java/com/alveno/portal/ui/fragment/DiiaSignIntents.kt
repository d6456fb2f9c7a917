/*
 * Tells whether an intent's data URI path is exactly /DiiaSign.
 */
package com.alveno.portal.ui.fragment

import android.content.Intent

fun isDiiaSign(intent: Intent): Boolean {
    return intent.hasDiiaSignPath()
}

private fun Intent.hasDiiaSignPath(): Boolean {
    return data?.path == "/DiiaSign"
}
