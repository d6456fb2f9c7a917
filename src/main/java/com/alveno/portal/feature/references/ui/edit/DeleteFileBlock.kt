/*
 * Removes the first file with a matching id from the edited reference, if one exists, then
 * refreshes the UI state.
 */
package com.alveno.portal.feature.references.ui.edit

internal suspend fun EditReferenceViewModel.deleteFileBlock(fileId: String) {
    val updatedFiles = updatedReference.files.toMutableList()
    updatedFiles.indexOfFirst { it.id == fileId }
        .takeIf { it >= 0 }
        ?.let { index -> updatedFiles.removeAt(index) }
    updatedReference.files = updatedFiles
    updateUiState()
}
