/*
 * Stores the fetched photo bytes in state as a Bitmap, or null when none come back.
 */
package com.alveno.portal.feature.profile.ui

import imageutils.toBitmap

internal suspend fun ProfileViewModel.loadDataPhoto() {
    updateState {
        val profilePhoto =
            getPhoto()?.let { bytes ->
                bytes.toBitmap()
            }

        copy(photo = profilePhoto)
    }
}
