/*
 * Fetches base64 image data for the view's current width, decodes it into a bitmap and shows it as
 * level 1 of the given drawable. If the data is missing or cannot be decoded, the function returns
 * and leaves the drawable unchanged.
 */
package com.alveno.portal.feature.core.uicomponents.html

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.LevelListDrawable
import android.util.Base64
import android.widget.TextView

suspend fun HtmlViewModel.loadImageHtml(
    source: String,
    textView: TextView,
    context: Context,
    drawable: LevelListDrawable
) {
    val imageHtml =
        getImageHtml(textView.width, source) ?: return
    val base64Image = try {
        Base64.decode(imageHtml, Base64.DEFAULT)
    } catch (e: Exception) {
        return
    } ?: return

    val bitmapImage = try {
        BitmapFactory.decodeByteArray(base64Image, 0, base64Image.size)
    } catch (e: Exception) {
        return
    } ?: return

    drawable.addLevel(1, 1, BitmapDrawable(context.resources, bitmapImage))
    val width = textView.width
    // Keeps the aspect ratio at the view's width. For example, a 400x200 bitmap in an 800-wide
    // view gets a height of 800 * 200 / 400 = 400.
    drawable.setBounds(0, 0, width, bitmapImage.height * width / bitmapImage.width)
    drawable.level = 1
    // Setting the same text again makes the TextView redraw its spans, so the new level and bounds
    // appear.
    textView.text = textView.text
}
