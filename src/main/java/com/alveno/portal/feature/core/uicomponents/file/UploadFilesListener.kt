/*
 * What UploadFile hands the checked files to: the files to send and, when some picked files were
 * dropped, why (the last check that dropped any).
 */
package com.alveno.portal.feature.core.uicomponents.file

import java.io.File

fun interface UploadFilesListener {
    operator fun invoke(files: List<File>, result: UploadResult?)
}
