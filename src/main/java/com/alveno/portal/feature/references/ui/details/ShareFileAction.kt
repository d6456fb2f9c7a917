package com.alveno.portal.feature.references.ui.details

/**
 * Wraps the view model's shareFile as a plain function value of (path, isFileUri), passing both
 * arguments through unchanged.
 */
internal class ShareFileAction(
    private val viewModel: ReferenceDetailsViewModel
) : (String, Boolean) -> Unit {

    override fun invoke(filePath: String, isFileUri: Boolean) {
        viewModel.shareFile(filePath = filePath, isFileUri = isFileUri)
    }

}
