package app.data.model

import android.net.Uri

/**
 * A file the app fetched and saved where other apps may open it.
 */
data class DownloadedFile(val uri: Uri)
