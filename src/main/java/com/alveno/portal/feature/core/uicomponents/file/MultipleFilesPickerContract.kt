/*
 * Builds a system file-picker request for the given MIME types and turns the reply into a list of
 * URIs. The request asks for openable, local-only content, narrowed by EXTRA_MIME_TYPES, with
 * multi-select set by allowMultiple. A cancelled pick yields an empty list.
 */
package com.alveno.portal.feature.core.uicomponents.file

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * [ActivityResultContract] that allows the user to select one or more files of specific MIME types.
 */
class MultipleFilesPickerContract(private val allowMultiple: Boolean) : ActivityResultContract<List<String>, List<Uri>>() {

    override fun createIntent(context: Context, input: List<String>): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, input.toTypedArray())
                .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
                .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> = when {
        resultCode != Activity.RESULT_OK -> emptyList()
        else -> intent?.extractUris().orEmpty()
    }

    companion object {

        /**
         * URIs from data and from clip data are merged into an insertion-ordered set, so a URI
         * reported by both appears once. With neither present, the result is empty.
         */
        fun Intent.extractUris(): List<Uri> {
            val uris = mutableSetOf<Uri>()

            data?.let(uris::add)

            val clipData = clipData
            when {
                clipData == null && uris.isEmpty() -> return emptyList()
                clipData != null -> for (i in 0 until clipData.itemCount) {
                    clipData.getItemAt(i).uri?.let(uris::add)
                }
            }

            return ArrayList(uris)
        }
    }
}
