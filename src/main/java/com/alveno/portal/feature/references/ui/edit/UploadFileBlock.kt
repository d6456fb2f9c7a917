/*
 * Appends picked files to the edited reference and shows an upload error, if one arrived, through
 * error title and text resources in uiState. Loading is turned off at the end.
 */
package com.alveno.portal.feature.references.ui.edit

import app.files.FileUploadError
import app.files.HttpError
import app.files.NetworkError
import app.files.ServerError
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.update
import app.references.EditReferenceFile

internal suspend fun EditReferenceViewModel.uploadFileBlock(
    files: List<File>,
    error: FileUploadError?,
) {
    if (files.isNotEmpty()) {
        val updatedFiles = updatedReference.files.toMutableList()
        val newFiles = files.map {
            // A random UUID identifies each entry, so deleteFileBlock removes the intended one
            // even when two files share a name.
            val id = UUID.randomUUID().toString()
            EditReferenceFile(it, id, it.name)
        }
        updatedFiles.addAll(newFiles)
        updatedReference.files = updatedFiles
        updateUiState()
    }

    // Files and an error may arrive together. In that case the files are added first and the error
    // is shown after them.
    if (error != null) {
        uiState.update {
            // Only HttpError supplies an errorCode. The network and server cases leave the
            // existing code unchanged.
            when (error) {
                is HttpError -> it.copy(
                    errorTextRes = 2131886542,
                    errorTitleRes = 2131886539,
                    errorCode = error.code,
                )

                NetworkError -> it.copy(
                    errorTextRes = 2131886541,
                    errorTitleRes = 2131886538,
                )

                ServerError -> it.copy(
                    errorTextRes = 2131886540,
                    errorTitleRes = 2131886537,
                )
            }
        }
    }

    // Loading is cleared on every path, including when there are no files and no error.
    setLoading(false)
}
