/*
 * Flips a view between 0 and 180 degrees of rotation and between VISIBLE and GONE; any other
 * rotation, or INVISIBLE, is left as is.
 */
package com.alveno.portal.utils

import android.view.View

fun toggleRotation(view: View) {
    if (view.rotation == 180F)
        view.rotation = 0F
    else if (view.rotation == 0F)
        view.rotation = 180F
}

fun toggleVisibility(view: View) {
    when (view.visibility) {
        View.VISIBLE -> {
            view.visibility = View.GONE
        }
        View.GONE -> {
            view.visibility = View.VISIBLE
        }
    }
}
