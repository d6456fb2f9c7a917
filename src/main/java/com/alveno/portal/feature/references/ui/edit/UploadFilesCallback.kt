/*
 * Adapts the two-argument file upload callback to EditReferenceViewModel.uploadFile, passing the
 * files and any upload error unchanged.
 */
package com.alveno.portal.feature.references.ui.edit

import app.files.FileUploadError
import java.io.File

class UploadFilesCallback(
    val viewModel: EditReferenceViewModel
) : (List<File>, FileUploadError?) -> Unit {
    override fun invoke(files: List<File>, error : FileUploadError?) {
        viewModel.uploadFile(files, error)
    }
}
