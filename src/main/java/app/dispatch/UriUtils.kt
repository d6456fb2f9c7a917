package app.dispatch

import android.net.Uri
import android.webkit.MimeTypeMap

/** What kind of file a Uri names, for the apps that open, share or filter it. */
object UriUtils {
    /** The MIME type of the Uri's file extension; null when the extension is unknown. */
    @JvmStatic
    fun getMimeType(uri: Uri): String? {
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())
    }
}
