/*
 * Base64 image data to a Bitmap, as HtmlText loads images for HTML text (util.base64Decode,
 * util.getBitmap). Each step gives null when the data can't be read.
 */
package util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

fun String.base64Decode(): ByteArray? = try {
    Base64.decode(this, Base64.DEFAULT)
} catch (e: IllegalArgumentException) {
    null
}

fun ByteArray.getBitmap(): Bitmap? = BitmapFactory.decodeByteArray(this, 0, size)
