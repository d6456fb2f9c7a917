/*
 * Says why some picked files were dropped, and how many were kept when the count limit applied.
 */
package com.alveno.portal.feature.core.uicomponents.file

sealed class UploadResult {
    data object IncorrectExtension : UploadResult()
    data object MaxSizeExceeded : UploadResult()
    data class MaxCountExceeded(val filesAdded: Int) : UploadResult()
}
