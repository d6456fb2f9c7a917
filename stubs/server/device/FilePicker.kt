// Stand-in for the phone's file picker (Intent.ACTION_GET_CONTENT) under the upload fields, and its photo picker
// (MediaStore.ACTION_PICK_IMAGES) under the profile photo's button: Robolectric has
// no picker app, so this keeps the files a test offers in a documents provider of its own (each file's type,
// name and size as a provider reports them, and its bytes) and, when the app has asked for files, answers
// with their content URIs and RESULT_OK, as a picker does.
package device

import android.app.Activity
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** One per test: its provider is registered for the running test only (Robolectric drops providers after each). */
class FilePicker {
    private val files = Robolectric.setupContentProvider(Documents::class.java, AUTHORITY).files

    /** Picks the files (name to type and bytes) for the pick [activity] asked for (its other requests passed over; none picked: the
     *  picker closed, cancelled); false when it asked for none. */
    fun pick(activity: Activity, picked: Map<String, Pair<String, ByteArray>>): Boolean {
        val shadow = shadowOf(activity)
        var request = shadow.nextStartedActivityForResult ?: return false
        while (request.intent.action != Intent.ACTION_GET_CONTENT && request.intent.action != MediaStore.ACTION_PICK_IMAGES)
            request = shadow.nextStartedActivityForResult ?: return false
        if (picked.isEmpty()) return true.also { shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null) }
        files.putAll(picked)
        val uris = picked.keys.map { Uri.parse("content://$AUTHORITY/$it") }
        // Their bytes as the provider's streams (Robolectric can't close a provider's file descriptor on JDK 17).
        uris.forEach { uri -> shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { files.getValue(uri.lastPathSegment!!).second.inputStream() } }
        val clip = ClipData.newRawUri(null, uris.first()).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        return true
    }

    class Documents : ContentProvider() {
        val files = mutableMapOf<String, Pair<String, ByteArray>>()

        override fun onCreate() = true

        override fun getType(uri: Uri): String? = files[uri.lastPathSegment]?.first

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val columns = projection ?: arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
            return MatrixCursor(columns).apply {
                val (_, bytes) = files[uri.lastPathSegment] ?: return@apply
                addRow(columns.map { if (it == OpenableColumns.SIZE) bytes.size.toLong() else uri.lastPathSegment })
            }
        }

        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    private companion object {
        const val AUTHORITY = "com.example.files.documents"
    }
}
