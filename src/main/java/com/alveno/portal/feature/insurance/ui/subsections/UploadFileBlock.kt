/*
 * Renders one insurance file category as a column: an optional description, an upload picker while
 * the category still has room, one row per attached file, and a footer stating the limits. Each
 * callback is tagged with the category, so a single screen-level handler can serve many blocks.
 * The block holds no state and redraws from the files list it is given.
 */
package com.alveno.portal.feature.insurance.ui.subsections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.insurance.claim2.InsuranceFileUIModel
import com.alveno.portal.feature.core.uicomponents.file.FileItem
import com.alveno.portal.feature.core.uicomponents.file.UploadFile
import com.alveno.portal.feature.core.uicomponents.file.UploadFileDescription
import com.alveno.portal.feature.core.uicomponents.file.UploadResult
import com.alveno.portal.feature.insurance.InsuranceStringIds
import com.alveno.portal.feature.insurance.ui.FileCategoryUIModel
import java.io.File

@Composable
internal fun FileBasedSubsection(
  fileCategory: FileCategoryUIModel,
  files: List<InsuranceFileUIModel>,
  onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
  onViewClick: (InsuranceFileUIModel) -> Unit,
  onFileDelete: (FileCategoryUIModel, String) -> Unit,
  modifier: Modifier = Modifier,
  description: String? = null,
  isMandatory: Boolean = false,
) {
  // Fixes the size limit at 10 × 1024 × 1024 = 10,485,760 bytes; FILE_MAX_SIZE_IN_MB is a Long, so
  // the product is computed as Long.
  UploadFileBlock(
    fileCategory = fileCategory,
    files = files,
    maxAllowedSizeBytes = FILE_MAX_SIZE_IN_MB * 1024 * 1024L,
    onFileUpload = onFileUpload,
    onViewClick = onViewClick,
    onFileDelete = onFileDelete,
    modifier = modifier,
    description = description,
    isMandatory = isMandatory,
  )
}

@Composable
internal fun UploadFileBlock(
  fileCategory: FileCategoryUIModel,
  files: List<InsuranceFileUIModel>,
  maxAllowedSizeBytes: Long,
  onFileUpload: (FileCategoryUIModel, List<File>, UploadResult?) -> Unit,
  onViewClick: (InsuranceFileUIModel) -> Unit,
  onFileDelete: (FileCategoryUIModel, String) -> Unit,
  modifier: Modifier = Modifier,
  description: String? = null,
  isMandatory: Boolean = false,
) {
  Column(
    modifier = modifier,
  ) {
    description?.let {
      Text(
        text = it,
        modifier = Modifier.padding(bottom = 16.dp),
      )
    }
    // The picker is hidden once the category is full. With maxFilesCount 3 and two files it offers
    // one remaining slot, with three files it is hidden, and a limit of zero never shows it.
    if (files.size < fileCategory.maxFilesCount) {
      // Only PDF, JPEG and PNG MIME types are accepted here, while the footer names the allowed
      // types through a separate string resource, so the two are not tied in code.
      UploadFile(
        title = stringResource(InsuranceStringIds.INSURANCE_CERTIFICATE_UPLOAD_FILE),
        availableMimeTypes =
          listOf(
            "application/pdf",
            "image/jpeg",
            "image/png",
          ),
        maxAllowedSizeBytes = maxAllowedSizeBytes,
        onFileUpload = { files, result ->
          onFileUpload(fileCategory, files, result)
        },
        maxCount = fileCategory.maxFilesCount - files.size,
      )
    }
    // Rows are not keyed, so each row's identity follows its list position.
    files.forEach { file ->
      val fileName = file.name
      // Deletion reports the file's fileId paired with the category rather than the whole model.
      FileItem(
        modifier = Modifier.padding(top = 16.dp),
        name = fileName,
        onViewClick = { onViewClick(file) },
        onDeleteClick = { onFileDelete(fileCategory, file.id) },
      )
    }
    // Drawn even when the picker is hidden, so the file limit stays visible.
    UploadFileDescription(
      maxCount = fileCategory.maxFilesCount,
      description = stringResource(InsuranceStringIds.INSURANCE_CERTIFICATE_ALLOWED_FILES),
      modifier = Modifier.padding(top = 16.dp),
      isMandatory = isMandatory,
    )
  }
}

private const val FILE_MAX_SIZE_IN_MB = 10L
