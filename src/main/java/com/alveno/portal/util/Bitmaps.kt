package com.alveno.portal.util

import android.graphics.Bitmap
import app.news.toNewsBitmap

/** A picture sent as base64 text (a profile photo), decoded; null when the text is no image. */
fun String.decodeBitmap(): Bitmap? = toNewsBitmap()
