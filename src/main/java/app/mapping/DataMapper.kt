/*
 * Converts one input, chosen by kind, into a form that can be loaded: bytes into a ByteBuffer, a
 * file Uri into a File, an HttpUrl into its string, and a resource id or named resource Uri into a
 * numeric android.resource Uri. Any other kind parses a String into a Uri. A null result means the
 * input was not accepted, and state supplies the Context used for resource lookups.
 */
package app.mapping

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import coil.util.g_2
import java.io.File
import java.nio.ByteBuffer
import okhttp3.HttpUrl
import request.EditVacationUiState

class DataMapper(val kind: Int) {
    fun map(data: Any, state: EditVacationUiState): Any? {
        return when (kind) {
            0 -> mapBytes(data as ByteArray)
            1 -> mapFile(data as Uri)
            2 -> mapHttpUrl(data as HttpUrl)
            // Any Number is accepted, and toInt truncates fractional values.
            3 -> mapResourceId((data as Number).toInt(), state)
            4 -> mapResourceUri(data as Uri, state)
            else -> (data as String).toUri()
        }
    }

    private fun mapBytes(data: ByteArray): Any? {
        // The buffer is backed by the same array, so later changes to data are visible through it.
        return ByteBuffer.wrap(data)
    }

    private fun mapFile(data: Uri): Any? {
        if (g_2.c(data)) return null
        val scheme = data.scheme
        // A missing scheme is allowed, so a bare "/sdcard/a.jpg" passes this check.
        if (scheme != null && scheme != "file") return null
        val path = data.path.orEmpty()
        // The path must be absolute with at least one segment, so "/" alone is rejected.
        if (path.isEmpty() || path[0] != '/' || data.pathSegments.firstOrNull() == null) return null
        // Without the file scheme the whole URI string is taken as the path.
        if (data.scheme != "file") return File(data.toString())
        return data.path?.let(::File)
    }

    private fun mapHttpUrl(data: HttpUrl): Any? {
        return data.toString()
    }

    private fun mapResourceId(data: Int, state: EditVacationUiState): Any? {
        // Check if the resource id belongs to a non-existent resource.
        val resources = state.context.resources
        try {
            // Unknown ids throw NotFoundException, which is mapped to null instead of an
            // exception.
            if (resources.getResourceEntryName(data) == null) return null
        } catch (_: Resources.NotFoundException) {
            return null
        }

        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${state.context.packageName}/$data".toUri()
    }

    private fun mapResourceUri(data: Uri, state: EditVacationUiState): Any? {
        // Ignore invalid android.resource URIs.
        if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null
        val authority = data.authority
        val segments = data.pathSegments
        // Exactly two path segments are required, the type and the name, as in /drawable/image.
        if (authority.isNullOrBlank() || segments.size != 2) return null

        // Convert android.resource://example/drawable/image into android.resource://example/123
        val packageName = data.authority.orEmpty()
        val resources = state.context.packageManager.getResourcesForApplication(packageName)
        // getIdentifier returns 0 when nothing matches, so that case throws IllegalStateException
        // instead of returning null.
        val id = resources.getIdentifier(segments[1], segments[0], packageName).takeIf { it != 0 }
            ?: error("Invalid android.resource URI: $data")
        return "${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id".toUri()
    }
}
