/*
 * Checks and copies for the files a user picks (upload fields): by MIME type, by size, and into
 * app-cache files that can be sent.
 */
package com.alveno.portal.feature.core.extensions

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** The picked files whose type is one of mimeTypes. */
fun List<Uri>.filterByMimeType(context: Context, mimeTypes: List<String>): List<Uri> =
    filter { context.contentResolver.getType(it) in mimeTypes }

/** The picked files no larger than fileSizeBytes; a file whose size can't be read is left out. */
fun List<Uri>.filterBySize(context: Context, fileSizeBytes: Long): List<Uri> =
    filter { uri -> uri.fileSize(context)?.let { it <= fileSizeBytes } == true }

/**
 * Copies each picked file into the app cache, under its own name, and gives those files. A file
 * that turns out larger than fileSizeBytes while copying throws FileSizeLimitExceededException.
 */
fun List<Uri>.toFilesWithLimit(context: Context, fileSizeBytes: Long): List<File> = mapNotNull { uri ->
    val input = context.contentResolver.openInputStream(uri) ?: return@mapNotNull null
    val name = File(uri.displayName(context) ?: uri.lastPathSegment ?: "file").name
        .takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "file"
    val file = File(context.cacheDir, name)
    input.use { source ->
        file.outputStream().use { target ->
            val buffer = ByteArray(8192)
            var copied = 0L
            while (true) {
                val read = source.read(buffer)
                if (read < 0) break
                copied += read
                if (copied > fileSizeBytes) {
                    throw FileSizeLimitExceededException("File size $copied is greater then $fileSizeBytes")
                }
                target.write(buffer, 0, read)
            }
        }
    }
    file
}

private fun Uri.fileSize(context: Context): Long? =
    context.contentResolver.query(this, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
    }

private fun Uri.displayName(context: Context): String? =
    context.contentResolver.query(this, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getString(0) else null
    }
