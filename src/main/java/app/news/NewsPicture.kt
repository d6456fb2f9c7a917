package app.news

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/** A news picture stored as base64 text, decoded; null when the text is no image. */
fun String.toNewsBitmap(): Bitmap? {
    val bytes = runCatching { Base64.decode(this, Base64.DEFAULT) }.getOrNull() ?: return null
    return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
