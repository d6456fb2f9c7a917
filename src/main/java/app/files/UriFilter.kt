/*
 * Filters picked URIs by MIME type, then size, then count, turns the survivors into Files and
 * hands them to callback with at most one status message. Because it is itself a function of
 * List<Uri>, it can be passed wherever such a result handler is expected. Each failing stage
 * overwrites message, so only the last stage that dropped something is reported.
 */
package app.files

import android.content.Context
import android.net.Uri
import app.dispatch.UriUtils
import com.alveno.portal.feature.core.extensions.FileSizeLimitExceededException
import java.io.File
import java.net.URI

class UriFilter(
    private val context: Context,
    private val mimeTypes: List<String>,
    private val maxSize: Long,
    private val maxCount: Int,
    private val callback: (List<File>, SurveyListUiState?) -> Unit
) : (List<Uri>) -> Unit {
    override fun invoke(uris: List<Uri>) {
        // The input list is used as given, with no deduplication here.
        val uniqueUris = uris
        var message: SurveyListUiState? = null

        val uriTypeFilteredUris = uniqueUris.filter { uri ->
            val realUri = UriUtils.resolveFileUri(context, uri)
            // A URI that cannot be resolved counts as an unsupported type.
            realUri != null && UriUtils.getMimeType(realUri) in mimeTypes
        }
        if (uniqueUris.size != uriTypeFilteredUris.size) message = UnsupportedFileType

        // A URI whose size cannot be read is dropped as too large.
        val uriSizeFilteredUris = uriTypeFilteredUris.filter { uri ->
            UriUtils.getFileSize(context, uri)?.let { fileSize ->
                fileSize <= maxSize
            } == true
        }
        if (uriTypeFilteredUris.size != uriSizeFilteredUris.size) message = FileTooLarge

        // With maxCount 3 and five survivors, the first three are kept and the message becomes
        // FileCountExceeded(3).
        val limitedUris = uriSizeFilteredUris.take(maxCount)
        if (uriSizeFilteredUris.size != limitedUris.size) {
            message = FileCountExceeded(limitedUris.size)
        }

        // Size is read again per URI: a null reading now drops the URI, while a size above maxSize
        // throws instead of filtering.
        val files = limitedUris.mapNotNull { uri ->
            val uriSize = UriUtils.getFileSize(context, uri) ?: return@mapNotNull null
            if (uriSize > maxSize) {
                throw FileSizeLimitExceededException("File size $uriSize is greater then $maxSize")
            }
            // File(URI) accepts only absolute file-scheme URIs, so the resolved URI must be one.
            UriUtils.resolveFileUri(context, uri)?.let { realUri ->
                File(URI.create(realUri.toString()))
            }
        }

        callback.invoke(files, message)
    }
}
