/*
 * Opens the file only when a URI is present and then calls fileOpened; a null URI does nothing.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import android.net.Uri

fun openFileIfPresent(
    openFileUri: Uri?,
    openFile: (Uri, String?, String?) -> Unit,
    fileOpeningErrorTitle: String?,
    fileOpeningErrorMessage: String?,
    fileOpened: () -> Unit
) {
    openFileUri?.let {
        openFile(it, fileOpeningErrorTitle, fileOpeningErrorMessage)
        fileOpened()
    }
}
