/*
 * Opens the system content picker for the given MIME types and returns the chosen content URIs.
 * createIntent builds the request, and parseResult merges the single data URI with any clip-data
 * items, keeping pick order and dropping duplicates.
 */
package app.files

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.util.LinkedHashSet

class OpenMultipleFilesContract(val allowMultiple: Boolean) : ActivityResultContract<List<String>, List<Uri>>() {
    override fun createIntent(context: Context, input: List<String>): Intent {
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to the input list, and
        // EXTRA_LOCAL_ONLY asks for content already on the device.
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, input.toTypedArray())
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        // A cancelled pick or any other result code yields an empty list.
        if (resultCode != Activity.RESULT_OK) {
            return emptyList()
        }
        // A URI present both as data and in clipData is kept once, at its first position; data A
        // with clip [A, B] gives [A, B].
        val resultSet = LinkedHashSet<Uri>()
        intent?.data?.let { uri -> resultSet.add(uri) }

        val clip = intent?.clipData
        // Neither a data URI nor clip data means nothing was picked.
        if (clip == null && resultSet.isEmpty()) {
            return emptyList()
        } else if (clip != null) {
            val count = clip.itemCount
            for (i in 0 until count) {
                val uri = clip.getItemAt(i).uri
                if (uri != null) {
                    resultSet.add(uri)
                }
            }
        }
        return resultSet.toList()
    }
}
